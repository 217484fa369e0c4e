/*
 * Shows a product set's name, description and percent progress, and reports a tap anywhere on the
 * row with that set.
 */
package biz.selmedex.sfa.ui.order.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel
import biz.selmedex.sfa.useCases.order.main.models.ViewProductSet
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_order_product_set.*

class ProductSetHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView),
    LayoutContainer {

    fun bind(adapterModel: AdapterModel, onClick: (ViewProductSet) -> Unit) {
        (adapterModel as? ViewProductSet)?.let {
            name.text = it.name
            description.text = it.description
            progress.progress = it.percent
            containerView.setOnClickListener { _ -> onClick(it) }
        }
    }
}
