/*
 * Lists quantity rows for one product, one row per warehouse. Each row gets its warehouse entry,
 * the shared counting rules in viewCount, and the callback that reports a changed count with the
 * warehouse id.
 */
package biz.selmedex.sfa.ui.order.adapter

import android.view.LayoutInflater
import android.view.ViewGroup
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.R
import biz.selmedex.sfa.ui.order.adapter.holder.CounterHolder
import biz.selmedex.sfa.useCases.order.main.models.ViewCount
import biz.selmedex.sfa.useCases.order.product_card.model.ViewWarehouseAmount

class WarehouseCounterAdapter(
    val items: List<ViewWarehouseAmount>,
    val viewCount: ViewCount,
    val onCountChanged: (guid: String, count: Double) -> Unit

) : RecyclerView.Adapter<CounterHolder>() {

    override fun getItemCount() = items.size

    override fun onBindViewHolder(holder: CounterHolder, position: Int) {
        // Every row gets the same viewCount, so all counters share multiplicity, minimum order and
        // enabled state.
        holder.bind(items[position], viewCount, onCountChanged)
    }

    override fun onCreateViewHolder(parent: ViewGroup, viewType: Int): CounterHolder {
        val v = LayoutInflater.from(parent.context).inflate(R.layout.item_warehouse_counter, parent, false)
        return CounterHolder(v)
    }
}
