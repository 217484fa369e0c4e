/*
 * Shows a fixed list of product sets, each row giving the set's name and its end date as formatted
 * by DateUtils. The list is taken once in the constructor and never changes, so the row count is
 * always its size.
 */
package biz.selmedex.sfa.ui.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.DateUtils
import biz.selmedex.sfa.data.models.models.ProductSet

class ProductSetItemAdapter(
    private val productSets: List<ProductSet>
) : RecyclerView.Adapter<ProductSetItemAdapter.ProductSetItemViewHolder>() {

    override fun getItemCount() = productSets.size

    override fun onBindViewHolder(viewHolder: ProductSetItemViewHolder, position: Int) {
        viewHolder.bind(
            productSets[position]
        )
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        type: Int
    ) = ProductSetItemViewHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_order_promotion, parent, false)
    )

    class ProductSetItemViewHolder(view: View) : RecyclerView.ViewHolder(view) {
        // The text views are looked up on every bind rather than kept in the holder.
        fun bind(productSet: ProductSet) {
            itemView.findViewById<TextView>(R.id.name).text = productSet.name
            itemView.findViewById<TextView>(R.id.dateTill).text =
                DateUtils.getDateInStringFormat(productSet.dateTillTimestamp)
        }
    }
}
