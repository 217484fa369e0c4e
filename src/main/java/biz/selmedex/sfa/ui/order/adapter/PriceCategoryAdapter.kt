/*
 * Shows price categories as a single-choice list, where the choice lives in each model's mutable
 * selected flag. A tap clears the old choice, marks the tapped item, redraws both rows and reports
 * the item's id. select() sets the choice from outside by id.
 */
package biz.selmedex.sfa.ui.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import biz.selmedex.sfa.R
import biz.selmedex.sfa.ui.order.adapter.holder.PriceCategoryHolder
import biz.selmedex.sfa.useCases.order.main.models.ViewPriceCategory

class PriceCategoryAdapter(
    private val categories: List<ViewPriceCategory>,
    private val isMarginVisible: Boolean,
    private val onItemSelected: (String) -> Unit
) : RecyclerView.Adapter<PriceCategoryHolder>() {

    override fun getItemId(position: Int): Long {
        // Ids come from the hashCode of the category's own id.
        return categories[position].id.hashCode().toLong()
    }

    override fun getItemCount(): Int = categories.size

    fun inflate(parent: ViewGroup, itemResId: Int): View {
        return LayoutInflater.from(parent.context)
                .inflate(itemResId, parent, false)
    }

    fun unselect() {
        // Clears only the first selected category and redraws that row. The return leaves unselect
        // at once.
        categories.forEachIndexed { index, category ->
            if (category.selected) {
                category.selected = false
                notifyItemChanged(index)
                return
            }
        }
    }

    fun select(priceCategoryId: String) {
        // Every flag is recomputed, so an id that matches nothing leaves no item selected. All
        // rows are then redrawn.
        categories.forEach { it.selected = it.id == priceCategoryId }
        notifyItemRangeChanged(0, categories.size)
    }

    override fun onBindViewHolder(holder: PriceCategoryHolder, position: Int) {
        val item = categories[position]
        holder.bind(item)
        holder.containerView.setOnClickListener {
            // The old choice is cleared and redrawn first. Then the tapped row, at its current
            // adapter position, is marked and redrawn before its id is reported.
            unselect()
            item.selected = true
            notifyItemChanged(holder.adapterPosition)
            onItemSelected(item.id)
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): PriceCategoryHolder {
        return PriceCategoryHolder(inflate(parent, R.layout.item_price_category), isMarginVisible)
    }

}
