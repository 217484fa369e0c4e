/*
 * Binds a gift product row in the order list. bind hides the expand icon and price container,
 * fills the name, warehouse stock, price text and image, and then calls bindCounter to set up the
 * quantity counter. bindCounter copies the product's viewCount settings onto the counter view. It
 * also registers a handler that writes each change back into that same viewCount and forwards it
 * to the GiftClickListener given at construction. Because the handler changes viewCount, the model
 * holds the entered count, and later binds read it from there.
 */
package biz.selmedex.sfa.ui.order.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.recyclerview.widget.RecyclerView

import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.NumberUtils
import biz.selmedex.sfa.core.views.CounterViewEdit
import biz.selmedex.sfa.order.utils.ImageUtils
import biz.selmedex.sfa.ui.order.adapter.GiftClickListener
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel
import biz.selmedex.sfa.useCases.order.main.models.ViewProduct

import kotlinx.android.extensions.LayoutContainer

class GiftHolder(
    override val containerView: ViewGroup,
    private val listener: GiftClickListener
) :
    RecyclerView.ViewHolder(containerView), LayoutContainer {

    fun bindCounter(product: ViewProduct) {
        val viewCount = product.viewCount

        // A null or empty count shows as blank text, and any other string is shown as it is.
        if (viewCount.count?.isEmpty() == false)
            containerView.findViewById<CounterViewEdit>(R.id.counter).setTextOnBothModes(viewCount.count)
        else containerView.findViewById<CounterViewEdit>(R.id.counter).setTextOnBothModes("")
        containerView.findViewById<CounterViewEdit>(R.id.counter).multiplicity = viewCount.multiplicity
        containerView.findViewById<CounterViewEdit>(R.id.counter).minOrder = viewCount.minOrder
        containerView.findViewById<CounterViewEdit>(R.id.counter).setCounterEnabled(viewCount.counterEnabled)
        containerView.findViewById<CounterViewEdit>(R.id.counter).setInputType(viewCount.weighted)
        containerView.findViewById<CounterViewEdit>(R.id.counter).setChangeCountByMinOrder(true)

        containerView.findViewById<CounterViewEdit>(R.id.counter).setOnCountChangedListener(object : CounterViewEdit.OnCountChangedListener {
            override fun onCountChanged(value: Double) {
                // The stored count is the rounded string form, while the listener receives the raw
                // Double together with the updated viewCount.
                viewCount.count = NumberUtils.roundToTwoDecimalsAndClearDecimalZero(value)
                listener.onCountChanged(product.id, value, viewCount)
            }
        })

        // A disabled counter needs countErrorMessage to be a non-null string resource id, or !!
        // throws. An enabled counter clears any error.
        if (!viewCount.counterEnabled) {
            containerView.findViewById<CounterViewEdit>(R.id.counter).errorMessage =
                containerView.context.getString(viewCount.countErrorMessage!!)
        } else containerView.findViewById<CounterViewEdit>(R.id.counter).errorMessage = null
    }

    fun bind(adapterModel: AdapterModel) {
        containerView.findViewById<ImageView>(R.id.expand_icon).visibility = View.GONE
        containerView.findViewById<LinearLayout>(R.id.price_container).visibility = View.GONE
        // Throws ClassCastException if the model is not a ViewProduct.
        val product = adapterModel as ViewProduct
        containerView.findViewById<TextView>(R.id.name).text = product.name
        containerView.findViewById<TextView>(R.id.warehouseTv).text = product.warehouseStocks
        containerView.findViewById<TextView>(R.id.price).text = product.price.price
        ImageUtils.setImage(
            product.imageUrl,
            product.version,
            containerView.findViewById<ImageView>(R.id.image),
            100,
            R.drawable.brandline_placeholder
        )
        bindCounter(product)
    }

}
