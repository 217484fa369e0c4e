/*
 * Declares the shared base holder for category and product rows, so one adapter can call bind with
 * any AdapterModel.
 */
package biz.selmedex.sfa.ui.order.adapter.holder

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel
import kotlinx.android.extensions.LayoutContainer

abstract class CategoryProductHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    abstract fun bind(adapterModel: AdapterModel)
}
