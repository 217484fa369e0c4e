/*
 * Fills one order-confirmation row from a prepared ViewConfirmationProduct: name, article,
 * optional minimum order, stock state, colors, amount, packaging unit and sum. Texts and colors
 * arrive ready-made in the model, and the holder only decides visibility and fallbacks. Each
 * branch sets both outcomes, so a recycled row keeps nothing from its previous product.
 */
package biz.selmedex.sfa.ui.order.adapter.holder

import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.R
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel
import biz.selmedex.sfa.useCases.order.main.models.ViewConfirmationProduct
import kotlinx.android.extensions.LayoutContainer

class ConfirmationProductHolder(override val containerView: View) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bind(adapterModel: AdapterModel) {
        val product = adapterModel as ViewConfirmationProduct

        containerView.findViewById<TextView>(R.id.name).text = product.name
        containerView.findViewById<TextView>(R.id.article).text = product.article

        with(containerView.findViewById<TextView>(R.id.min_order)) {
            text = product.minOrder
            // A null minimum order hides the view entirely instead of leaving an empty gap.
            visibility = if (product.minOrder == null) View.GONE else View.VISIBLE
        }

        // When stock is enough, only a check icon shows; otherwise the stocks text replaces it.
        if (product.isStocksEnough) {

            containerView.findViewById<TextView>(R.id.stocks).visibility = View.GONE
            containerView.findViewById<ImageView>(R.id.stocks_ok).visibility = View.VISIBLE

        } else {

            containerView.findViewById<TextView>(R.id.stocks).apply {
                visibility = View.VISIBLE
                text = product.stocks
            }
            containerView.findViewById<ImageView>(R.id.stocks_ok).visibility = View.GONE
        }

        // backgroundColor and amountColor are color resource ids, resolved through the view's
        // resources.
        containerView.findViewById<LinearLayout>(R.id.container).setBackgroundColor(
            containerView.context.resources.getColor(product.backgroundColor)
        )
        containerView.findViewById<TextView>(R.id.amount).apply {
            setTextColor(containerView.context.resources.getColor(product.amountColor))
            text = product.amount
        }

        if (product.packaging != null) {

            containerView.findViewById<TextView>(R.id.unit).text = product.packaging!!.name
        } else {

            containerView.findViewById<TextView>(R.id.unit).apply {
                // With no packaging, the row shows the base unit label.
                text = resources.getString(R.string.unit_base_text)
            }
        }
        containerView.findViewById<TextView>(R.id.sum).text = product.sum
    }
}
