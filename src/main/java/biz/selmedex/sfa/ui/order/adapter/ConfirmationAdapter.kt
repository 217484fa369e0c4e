/*
 * Shows the order confirmation list in a RecyclerView. It picks each row's holder and layout from
 * the AdapterModel type: 1 is a confirmation product, 2 a category and 3 a main category, and any
 * other value gets a loading row. Items are only appended through addData, which tells the adapter
 * the exact inserted range.
 */
package biz.selmedex.sfa.ui.order.adapter

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.R
import biz.selmedex.sfa.ui.order.adapter.holder.CategoryHolder
import biz.selmedex.sfa.ui.order.adapter.holder.CategoryProductHolder
import biz.selmedex.sfa.ui.order.adapter.holder.ConfirmationProductHolder
import biz.selmedex.sfa.ui.order.adapter.holder.LoadingHolder
import biz.selmedex.sfa.ui.order.adapter.holder.MainCategoryHolder
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel

class ConfirmationAdapter(val recyclerView: RecyclerView) :
    RecyclerView.Adapter<RecyclerView.ViewHolder>() {

    /**
     * Public and mutable; any change made outside addData needs a matching notify call, or the
     * list and the view fall out of step.
     */
    var data: MutableList<AdapterModel> = arrayListOf()

    override fun getItemViewType(position: Int): Int {
        val adapterModel = data[position]
        return adapterModel.type
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): RecyclerView.ViewHolder {
        return when (viewType) {
            2 -> CategoryHolder(parent.inflate(R.layout.item_order_category))
            1 -> {
                ConfirmationProductHolder(parent.inflate(R.layout.item_confirmation_product) as ViewGroup)
            }
            3 -> MainCategoryHolder(parent.inflate(R.layout.item_order_main_category))
            else -> LoadingHolder(parent.inflate(R.layout.item_loading))
        }
    }

    override fun onBindViewHolder(holder: RecyclerView.ViewHolder, i: Int) {
        // Only the holder types listed here receive data; category and loading rows are shown
        // without binding.
        when (holder) {
            is CategoryProductHolder -> holder.bind(data[i])
            is ConfirmationProductHolder -> holder.bind(data[i])
            is MainCategoryHolder -> holder.bind(data[i])
        }
    }

    override fun getItemCount(): Int = data.size

    override fun getItemId(position: Int): Long {
        // The ID is derived from the model's hashCode, so equal models share an ID; RecyclerView
        // uses it only when stable IDs are enabled.
        return data[position].hashCode().toLong()
    }

    fun addData(data: List<AdapterModel>) {
        // The insert starts at the old size: with 10 rows and 5 new ones, positions 10 to 14 are
        // reported.
        val i = this.data.size
        this.data.addAll(data)
        notifyItemRangeInserted(i, data.size)
    }

    /**
     * Inflates without attaching, because RecyclerView adds the row view itself.
     */
    fun ViewGroup.inflate(itemResId: Int): View =
        LayoutInflater.from(context).inflate(itemResId, this, false)
}
