/*
 * Binds one price category row, checking its radio button from the selected flag and showing its
 * description. Whether the margin text appears is fixed for each holder by marginVisible at
 * construction, so every row bound through one holder treats the margin the same way.
 */
package biz.selmedex.sfa.ui.order.adapter.holder

import android.view.View
import android.widget.RadioButton
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import biz.selmedex.sfa.R
import biz.selmedex.sfa.useCases.order.main.models.ViewPriceCategory

import kotlinx.android.extensions.LayoutContainer

class PriceCategoryHolder(
    override val containerView: View,
    private val marginVisible: Boolean
) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(priceCategory: ViewPriceCategory) {
        containerView.findViewById<RadioButton>(R.id.radio_button).isChecked = priceCategory.selected
        containerView.findViewById<TextView>(R.id.price_text).text = priceCategory.description
        // When hidden, the margin view is set to GONE so it takes no layout space, and its text is
        // cleared.
        if (marginVisible) {
            containerView.findViewById<TextView>(R.id.tv_price_category_margin).visibility = View.VISIBLE
            containerView.findViewById<TextView>(R.id.tv_price_category_margin).text = priceCategory.margin
        } else {
            containerView.findViewById<TextView>(R.id.tv_price_category_margin).visibility = View.GONE
            containerView.findViewById<TextView>(R.id.tv_price_category_margin).text = ""
        }
    }
}
