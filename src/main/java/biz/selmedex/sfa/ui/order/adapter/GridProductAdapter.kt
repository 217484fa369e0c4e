/*
 * Feeds a RecyclerView with a mixed list of AdapterModel rows (products, categories and a trailing
 * loading row), picking the holder by each model's type. Callers replace, append or clear the
 * list, toggle the loading row, and patch single products found by id: visible holders are updated
 * in place, and other rows show the stored model when next bound. One expanded product position is
 * tracked. Product holders report expansion through a callback, and the adapter collapses the row
 * that was expanded before and then records the new one. setItems keeps the caller's list itself,
 * so later edits here change that same list.
 */
package biz.selmedex.sfa.ui.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import biz.selmedex.sfa.R
import biz.selmedex.sfa.ui.order.adapter.holder.CategoryHolder
import biz.selmedex.sfa.ui.order.adapter.holder.CategoryProductHolder
import biz.selmedex.sfa.ui.order.adapter.holder.LoadingHolder
import biz.selmedex.sfa.ui.order.adapter.holder.ProductGridHolder
import biz.selmedex.sfa.ui.search.DisplayType
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel
import biz.selmedex.sfa.useCases.order.main.models.LoadingModel
import biz.selmedex.sfa.useCases.order.main.models.ViewProduct

class GridProductAdapter(
    val productClickListener: ProductClickListener,
    val recyclerView: RecyclerView,
    var displayType: DisplayType = DisplayType.LIST
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var data: MutableList<AdapterModel> = ArrayList()
    /**
     * Position of the one expanded product row, or null. It is reset whenever the whole list is
     * replaced or cleared, because old positions then no longer match.
     */
    var expandedPosition: Int? = null

    fun setItems(data: MutableList<AdapterModel>) {
        expandedPosition = null
        this.data = data
        notifyDataSetChanged()
    }

    fun addData(data: List<AdapterModel>) {
        // The inserted range starts at the old size: 10 rows plus 5 new ones notifies positions 10
        // to 14.
        val starPosition = this.data.size
        this.data.addAll(data)
        notifyItemRangeInserted(starPosition, data.size)
    }

    private fun onProductHolderExpand(holderPosition: Int, expand: Boolean) {
        // The row that is already expanded reporting again changes nothing.
        if (holderPosition == expandedPosition) return

        expandedPosition?.let { currentlyExpandedPosition ->
            val oldHolder: RecyclerView.ViewHolder? = recyclerView
                    .findViewHolderForAdapterPosition(currentlyExpandedPosition)
            // If the old row is on screen as a product holder and a new row is expanding, it is
            // collapsed directly. Otherwise a rebind is posted, and it runs after expandedPosition
            // has moved, so the old row binds as collapsed. An off-screen old row gets nothing
            // here.
            if (expand && oldHolder is ProductGridHolder) {
                oldHolder.toggleExpanded(!expand)
            } else {
                oldHolder?.itemView?.post(NotifyItemChangedRunnable(currentlyExpandedPosition, this, expand))
            }
        }
        expandedPosition = holderPosition
    }

    private fun removeLoading() {
        // Only a LoadingModel in the last slot is removed; an empty list is left alone.
        if (data.isNotEmpty() && data.last() is LoadingModel) {
            val lastIndex = data.lastIndex
            data.removeAt(lastIndex)
            notifyItemRemoved(lastIndex)
        }
    }

    fun changeDisplayType(displayType: DisplayType) {
        this.displayType = displayType
    }

    fun clearData() {
        expandedPosition = null
        data.clear()
        notifyDataSetChanged()
    }

    override fun getItemCount(): Int = data.size

    override fun getItemId(position: Int): Long {
        // Ids come from each model's hashCode, so models with equal hashCodes share an id.
        return data[position].hashCode().toLong()
    }

    override fun getItemViewType(position: Int): Int = data[position].type

    fun inflate(parent: ViewGroup, itemResId: Int): View {
        return LayoutInflater.from(parent.context)
                .inflate(itemResId, parent, false)
    }

    fun startLoading() {
        // Adds at most one loading row at the end, so two calls in a row still leave a single
        // loading row.
        if (data.isEmpty() || data.last() !is LoadingModel) {
            data.add(LoadingModel())
            notifyItemInserted(data.lastIndex)
        }
    }

    fun toggleLoading(loading: Boolean) {
        if (loading) {
            startLoading()
        } else {
            removeLoading()
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // The expanded flag reaches product holders only. Loading rows match no branch and are not
        // bound.
        val isExpanded = position == expandedPosition
        when (holder) {
            is CategoryProductHolder -> holder.bind(data[position])
            is ProductGridHolder -> holder.bind(data[position], productClickListener, isExpanded)
        }
    }

    private fun updateProductStock(product: ViewProduct) {
        val position = indexOfProduct(product.id)
        if (position < 0) return
        // The model is replaced first, so an off-screen row shows the new stock when it is next
        // bound.
        data[position] = product
        recyclerView.findViewHolderForAdapterPosition(position)?.let {
            if (it is ProductGridHolder) {
                it.updateStock(product)
            }
        }
    }

    private fun indexOfProduct(id: String): Int {
        // Scans the whole list and keeps the last match, so duplicates at 3 and 7 give 7. It
        // returns -1 when no product has the id.
        var index = -1
        data.forEachIndexed { position, model ->
            if (model is ViewProduct && model.id == id) index = position
        }
        return index
    }

    fun updateStocks(products: List<ViewProduct>) {
        products.forEach { product -> updateProductStock(product) }
    }

    // View type 1 is a product, 2 is a category, anything else is the loading row
    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder = when (viewType) {
        // The holder's expand callback leads into onProductHolderExpand, which keeps
        // expandedPosition in step.
        1 -> ProductGridHolder(inflate(parent, R.layout.item_product_grid) as ViewGroup, this::onProductHolderExpand)
        2 -> CategoryHolder(inflate(parent, R.layout.item_order_category))
        else -> LoadingHolder(inflate(parent, R.layout.item_loading))
    }

    fun removeById(productId: String) {
        val removePosition = indexOfProduct(productId)
        // An unknown id is ignored.
        if (removePosition < 0) return
        data.removeAt(removePosition)
        notifyItemRemoved(removePosition)
    }

    /**
     * Delays notifyItemChanged by posting it to the old row's view, so it runs later from that
     * view's message queue.
     */
    private class NotifyItemChangedRunnable(
        private val position: Int,
        private val adapter: GridProductAdapter,
        private val isExpanded: Boolean
    ) : Runnable {
        override fun run() {
            adapter.notifyItemChanged(position)
        }
    }

    fun updateProductCount(product: ViewProduct) {
        val position = indexOfProduct(product.id)
        if (position < 0) return
        // Only a visible product holder is patched. Other rows take the stored model at their next
        // bind.
        data[position] = product
        (recyclerView.findViewHolderForAdapterPosition(position) as? ProductGridHolder)?.updateCount(product)
    }

    fun updateProductPackaging(product: ViewProduct) {
        val position = indexOfProduct(product.id)
        if (position < 0) return
        data[position] = product
        val vh = recyclerView.findViewHolderForAdapterPosition(position)
        // A found holder that is not a product holder gets no update. With no holder at all,
        // notifyItemChanged rebinds the row from the stored model.
        if (vh != null) {
            if (vh is ProductGridHolder) {
                vh.updatePackaging(product)
            }
        } else {
            notifyItemChanged(position)
        }
    }

}
