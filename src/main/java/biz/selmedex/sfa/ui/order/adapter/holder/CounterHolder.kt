/*
 * Binds one warehouse row of a product card: the stock text, the warehouse name and an editable
 * counter. bind colors the first row, fills the texts, attaches a listener for this row's model,
 * restores the amount already added, then applies the shared counting rules.
 */
package biz.selmedex.sfa.ui.order.adapter.holder

import android.view.View
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.views.CounterViewEdit
import biz.selmedex.sfa.useCases.order.main.models.ViewCount
import biz.selmedex.sfa.useCases.order.product_card.model.ViewWarehouseAmount
import kotlinx.android.extensions.LayoutContainer

class CounterHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bindWarehouseColors() {
        // Only the row at adapter position 0 gets the green colors; rows at other positions are
        // not touched.
        if (adapterPosition == 0) {
            containerView.findViewById<TextView>(R.id.warehouse).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.color_royal_green
                )
            )
            containerView.findViewById<TextView>(R.id.warehouse_name).setTextColor(
                ContextCompat.getColor(
                    itemView.context,
                    R.color.color_royal_green
                )
            )
        }
    }

    fun bindCounter(count: ViewCount) {
        containerView.findViewById<CounterViewEdit>(R.id.counter).apply {

            setMultiplicity(count.multiplicity)
            setMinOrder(count.minOrder)
            setCounterEnabled(count.counterEnabled)
            setInputType(count.weighted)
            // Counter behavior comes entirely from viewCount, so every row follows the same
            // multiplicity, minimum order and input mode.
            setChangeCountByMinOrder(true)

            if (!count.counterEnabled)
                // When the counter is disabled, countErrorMessage must be a non-null string
                // resource id, or the !! throws.
                setErrorMessage(containerView.context.getString(count.countErrorMessage!!))
            else
                setErrorMessage(null)

        }
    }

    fun bind(model: ViewWarehouseAmount, viewCount: ViewCount, onCountChanged: (guid: String, count: Double) -> Unit) {
        bindWarehouseColors()

        containerView.findViewById<TextView>(R.id.warehouse).apply {
            text = model.warehouseAmount
        }
        containerView.findViewById<TextView>(R.id.warehouse_name).apply {
            text = model.name
        }
        // Each bind creates a new listener, which ties edits to this row's current model and not
        // to one from an earlier binding.
        containerView.findViewById<CounterViewEdit>(R.id.counter)
            .setOnCountChangedListener(CountChangeListener2(model, onCountChanged))

        containerView.findViewById<CounterViewEdit>(R.id.counter).setText(model.addedProductsAmount)

        bindCounter(viewCount)
    }
}
