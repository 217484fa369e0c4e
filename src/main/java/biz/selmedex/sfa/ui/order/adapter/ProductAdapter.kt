/*
 * Shows an order's product list, mixing category headers, product rows and a loading row according
 * to each model's type. The data list decides all positions. expandedPosition marks the one row
 * that may be expanded: onBindViewHolder reads it, and onProductHolderExpand, called by product
 * holders, collapses the previous row before moving it. The update methods find a product by id,
 * replace its model in place and refresh its holder directly when it is on screen.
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
import biz.selmedex.sfa.ui.order.adapter.holder.ProductHolder
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel
import biz.selmedex.sfa.useCases.order.main.models.ViewProduct

class ProductAdapter(
    val productClickListener: ProductClickListener,
    val recyclerView: RecyclerView,
    var notShowImages: Boolean
) : RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    var data: MutableList<AdapterModel> = mutableListOf()

    /**
     * Position of the expanded product row, or null when there is none; setItems and clearData
     * reset it because old positions no longer apply.
     */
    var expandedPosition: Int? = null

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, position: Int) {
        // True only for the row at expandedPosition; with no expanded row, every row binds
        // collapsed.
        val isExpanded = expandedPosition?.let {
            when {
                position == it -> true
                else -> false
            }
        } ?: false

        when (holder) {
            is CategoryProductHolder -> holder.bind(
                adapterModel = data[position]
            )
            is ProductHolder -> holder.bind(
                adapterModel = data[position],
                productClickListener = productClickListener,
                notShowImages = notShowImages,
                expanded = isExpanded
            )
            is ProductGridHolder -> holder.bind(
                adapterModel = data[position],
                productClickListener = productClickListener,
                isExpanded = isExpanded
            )
        }
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        // Type 1 builds a product row, 2 a category header and any other type a loading row;
        // product rows get onProductHolderExpand to report expansion back.
        return when (viewType) {
            1 -> ProductHolder(
                containerView = inflate(parent, R.layout.item_product) as ViewGroup,
                onExpandAction = ::onProductHolderExpand
            )
            2 -> CategoryHolder(
                root = inflate(parent, R.layout.item_order_category)
            )
            else -> LoadingHolder(
                root = inflate(parent, R.layout.item_loading)
            )
        }
    }

    /**
     * A call for the row that is already expanded changes nothing. Example: with row 3 expanded
     * and row 7 expanding, row 3 is collapsed and expandedPosition becomes 7.
     */
    private fun onProductHolderExpand(index: Int, isExpanded: Boolean) {
        if (index != expandedPosition) {
            val previousExpandedHolderPosition = expandedPosition
            previousExpandedHolderPosition?.let {
                val holder = recyclerView.findViewHolderForAdapterPosition(it)
                // An on-screen old product row is collapsed in place from its stored model.
                if (isExpanded && holder is ProductHolder) {
                    holder.toggleExpanded(
                        product = data[it] as ViewProduct,
                        productClickListener = productClickListener,
                        notShowImages = notShowImages,
                        isExpanded = !isExpanded
                    )
                } else {
                    // Otherwise a rebind of the old row is posted to its view; an off-screen old
                    // row has a null holder, so nothing is posted, and it binds collapsed when it
                    // next appears.
                    holder?.itemView?.post(ItemChangedRunnable(it, this, isExpanded))
                }
            }

            expandedPosition = index
        }
    }

    override fun getItemViewType(position: Int) = data[position].type

    override fun getItemId(index: Int) = data[index].hashCode().toLong()

    override fun getItemCount() = data.size

    /**
     * Adopts the caller's list itself rather than a copy.
     */
    fun setItems(data: MutableList<AdapterModel>) {
        expandedPosition = null
        this.data = data
        notifyDataSetChanged()
    }

    fun addData(data: List<AdapterModel>) {
        // Example: 10 existing items plus 5 new ones are announced as 5 inserted at position 10,
        // so existing positions stay valid.
        val positionStart = this.data.size
        val itemCount = data.size

        this.data.addAll(data)
        notifyItemRangeInserted(positionStart, itemCount)
    }

    fun clearData() {
        expandedPosition = null
        data.clear()
        notifyDataSetChanged()
    }

    /**
     * An off-screen row gets no notify and shows the new model when it is next bound.
     */
    fun updateProductCount(product: ViewProduct) {
        val position = indexOfProduct(product.id)

        if (position < 0) return

        data[position] = product

        val productHolder = recyclerView.findViewHolderForAdapterPosition(position)
        if (productHolder is ProductHolder) {
            productHolder.updatePackaging(product, notShowImages)
        }
    }

    fun updateProductPackaging(product: ViewProduct) {
        val position = indexOfProduct(product.id)

        if (position < 0) return

        data[position] = product
        val holder = recyclerView.findViewHolderForAdapterPosition(position)
        // Unlike updateProductCount, a row with no holder on screen is marked changed.
        if (holder == null) notifyItemChanged(position) else {
            if (holder is ProductHolder) {
                holder.updatePackaging(product, notShowImages)
            }
        }
    }

    fun updateStocks(products: List<ViewProduct>) {
        products.forEach { updateProduct(it) }
    }

    fun updateProduct(product: ViewProduct) {
        val index = indexOfProduct(product.id)

        if (index < 0) return

        data[index] = product

        val viewHolder = recyclerView.findViewHolderForAdapterPosition(index)
        if (viewHolder is ProductHolder) {
            viewHolder.updateStock(product)
        }
    }

    /**
     * Also removes the category header (type 2) when this product was its only row. Example: in
     * [header, product, header, product, product], removing position 1 drops 1 and 0 and announces
     * two rows removed from 0.
     */
    fun removeById(productId: String) {
        val index = indexOfProduct(productId)
        if (index < 0) return

        var removeFromIndex = index

        val categoryIndex = index.dec()
        val nextCategoryIndex = index.inc()
        val dataSize = data.size

        // A product at index 0 has no row before it, so the range check skips the header case.
        if (categoryIndex in 0 until dataSize && data[categoryIndex].type == 2) {
            // The category header goes too when this product was its only item
            if (nextCategoryIndex > data.lastIndex
                || (nextCategoryIndex < data.lastIndex &&
                        data[nextCategoryIndex].type == 2)
            ) {
                // The product goes first because the header's lower index stays valid after that
                // removal.
                data.removeAt(index)
                data.removeAt(categoryIndex)

                removeFromIndex = categoryIndex
                notifyItemRangeRemoved(removeFromIndex, 2)
                return
            }
        }

        data.removeAt(index)

        notifyItemRemoved(index)
    }

    /**
     * Linear scan returning the last product row with this id, or -1; headers and loading rows
     * never match.
     */
    private fun indexOfProduct(productId: String) =
        data.withIndex().indexOfLast { (_, item) ->
            when (item) {
                is ViewProduct -> {
                    item.id == productId
                }
                else -> {
                    false
                }
            }
        }


    fun inflate(parent: ViewGroup, itemResId: Int): View {
        return LayoutInflater.from(parent.context).inflate(itemResId, parent, false)
    }

    /**
     * Rebinds every row so each holder gets the new image flag.
     */
    fun notShowImageUpdated(notShowImages: Boolean) {
        this.notShowImages = notShowImages
        notifyDataSetChanged()
    }

    /**
     * Running it rebinds one row, which recomputes its expanded state from expandedPosition.
     */
    private class ItemChangedRunnable(
        private val position: Int,
        private val adapter: ProductAdapter,
        private val isExpanded: Boolean
    ) : Runnable {
        override fun run() {
            adapter.notifyItemChanged(position)
        }
    }

}
