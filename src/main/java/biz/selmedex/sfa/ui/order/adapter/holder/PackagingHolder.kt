/*
 * Binds one packaging option row: its name, its value and a radio button that reflects the
 * selected flag, with the whole row clickable.
 */
package biz.selmedex.sfa.ui.order.adapter.holder

import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import biz.selmedex.sfa.R
import biz.selmedex.sfa.useCases.order.main.models.ViewPackaging

import kotlinx.android.extensions.LayoutContainer

class PackagingHolder(
    override val containerView: View,
) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(packaging: ViewPackaging, onClick: (id: String) -> Unit) {
        containerView.findViewById<TextView>(R.id.name).text = packaging.name
        containerView.findViewById<TextView>(R.id.value).text = packaging.value
        containerView.findViewById<RadioButton>(R.id.radio_button).isChecked = packaging.selected

        // Each bind replaces the row's click listener, so a recycled row reports the id of the
        // packaging bound last.
        containerView.setOnClickListener(PackagingClickListener(onClick, packaging))
    }
}
