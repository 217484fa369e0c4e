/*
 * Lists gift products under their category headers. Each gift row is handed the GiftClickListener,
 * so count edits reach the caller. A type of 1 becomes a gift row, 2 a category header, and
 * anything else a loading row.
 */
package biz.selmedex.sfa.ui.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.R
import biz.selmedex.sfa.ui.order.adapter.holder.CategoryHolder
import biz.selmedex.sfa.ui.order.adapter.holder.CategoryProductHolder
import biz.selmedex.sfa.ui.order.adapter.holder.GiftHolder
import biz.selmedex.sfa.ui.order.adapter.holder.LoadingHolder
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel

class GiftsAdapter (private val listener: GiftClickListener)
    : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Replaced as a whole by setItems; the caller's list is held as given, not copied.
     */
    private var items: List<AdapterModel> = arrayListOf()

    override fun getItemViewType(position: Int): Int {
        val adapterModel = items[position]
        return adapterModel.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> CategoryHolder(parent.inflate(R.layout.item_order_category))
            1 -> GiftHolder(parent.inflate(R.layout.item_product) as ViewGroup, listener)
            else -> LoadingHolder(parent.inflate(R.layout.item_loading))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // Only gift rows receive data here; category headers and loading rows are left unbound.
        when (holder) {
            is CategoryProductHolder -> holder.bind(items[i])
            is GiftHolder -> holder.bind(items[i])
        }
    }

    override fun getItemCount(): Int = items.size

    fun setItems(data: List<AdapterModel>) {
        items = data
        // Every row is redrawn because no finer change range is known.
        notifyDataSetChanged()
    }

    private fun ViewGroup.inflate(itemResId: Int): View =
        LayoutInflater.from(context).inflate(itemResId, this, false)
}
