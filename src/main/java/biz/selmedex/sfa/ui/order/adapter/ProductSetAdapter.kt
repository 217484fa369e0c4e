/*
 * Lists product sets, starting with a single loading row so that the list shows progress before
 * the first page arrives. addData appends pages, and toggleLoading adds or removes one loading row
 * at the end. Every row is bound by ProductSetHolder, which receives the click callback.
 */
package biz.selmedex.sfa.ui.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.recyclerview.widget.RecyclerView

import biz.selmedex.sfa.R
import biz.selmedex.sfa.ui.order.adapter.holder.ProductSetHolder
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel
import biz.selmedex.sfa.useCases.order.main.models.LoadingModel
import biz.selmedex.sfa.useCases.order.main.models.ViewProductSet

class ProductSetAdapter(
    val onProductSetClick: (productSet: ViewProductSet) -> Unit
) : RecyclerView.Adapter<ProductSetHolder>() {

    var data: MutableList<AdapterModel> = mutableListOf(LoadingModel())

    override fun onBindViewHolder(holder: ProductSetHolder, position: Int) {
        holder.bind(
            adapterModel = data[position],
            onClick = onProductSetClick
        )
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int) =
        ProductSetHolder(
            inflate(parent, R.layout.item_order_product_set)
        )

    override fun getItemViewType(position: Int) = data[position].type

    override fun getItemCount() = data.size

    /**
     * New items go after the current last row, so a loading row that is still present stays ahead
     * of them unless it is removed first.
     */
    fun addData(data: List<AdapterModel>) {
        val positionStart = this.data.size
        val itemCount = data.size

        this.data.addAll(data)
        notifyItemRangeInserted(positionStart, itemCount)
    }

    fun clearData() {
        data.clear()
        notifyDataSetChanged()
    }

    fun toggleLoading(loading: Boolean) {
        when (loading) {
            true -> startLoading()
            else -> removeLoadingItem()
        }
    }

    fun startLoading() {
        // Does nothing when the last row is already loading, so repeated calls add at most one
        // loading row.
        if (data.isNotEmpty() && data.last() is LoadingModel) return

        data.add(LoadingModel())

        val positionOfLoading = data.lastIndex
        notifyItemInserted(positionOfLoading)
    }

    private fun removeLoadingItem() {
        // Only a loading row at the end is removed; an empty list or a trailing product set is
        // left as it is.
        if (data.isNotEmpty() && data.last() is LoadingModel) {
            val positionOfLoading = data.lastIndex
            data.removeAt(positionOfLoading)
            notifyItemRemoved(positionOfLoading)
        }
    }

    fun inflate(parent: ViewGroup, itemResId: Int): View {
        return LayoutInflater.from(parent.context).inflate(itemResId, parent, false)
    }
}
