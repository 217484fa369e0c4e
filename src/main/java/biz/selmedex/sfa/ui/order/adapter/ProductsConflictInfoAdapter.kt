/*
 * Shows conflict choices as a single-choice list, where a click on any row moves the radio check
 * to that row. selectedPosition holds the choice and starts at 0, so the first row is checked
 * before any click; callers read it to learn what was picked.
 */
package biz.selmedex.sfa.ui.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import biz.selmedex.sfa.R

class ProductsConflictInfoAdapter(
    private val data: List<ProductConflictInfo>
) : RecyclerView.Adapter<ProductsConflictInfoAdapter.ProductsConflictInfoHolder>() {
    var selectedPosition = 0
    override fun getItemCount() = data.size

    override fun onBindViewHolder(viewHolder: ProductsConflictInfoHolder, position: Int) {
        viewHolder.bind(
            data[position],
            selectedPosition
        ) {
            // Both the new and the old row are rebound so that one check turns on and the other
            // off; clicking the row that is already selected rebinds it twice with no change.
            val prevSelected = selectedPosition
            selectedPosition = it
            notifyItemChanged(selectedPosition)
            notifyItemChanged(prevSelected)
        }
    }

    override fun onCreateViewHolder(
        parent: ViewGroup,
        type: Int
    ) = ProductsConflictInfoHolder(
        LayoutInflater.from(parent.context)
            .inflate(R.layout.item_product_conflict_info, parent, false)
    )

    class ProductsConflictInfoHolder(view: View) : RecyclerView.ViewHolder(view) {
        fun bind(
            productConflictInfo: ProductConflictInfo,
            selectedPosition: Int,
            onItemClick: (selectedPosition: Int) -> Unit
        ) {
            itemView.findViewById<TextView>(R.id.message).text = productConflictInfo.message
            itemView.findViewById<TextView>(R.id.caption).text = productConflictInfo.caption

            itemView.setOnClickListener {
                onItemClick(adapterPosition)
            }

            // The check is set from the adapter's choice on every bind, so a recycled holder never
            // keeps an old check.
            itemView.findViewById<RadioButton>(R.id.check_box).isChecked =
                selectedPosition == adapterPosition
        }
    }
}
