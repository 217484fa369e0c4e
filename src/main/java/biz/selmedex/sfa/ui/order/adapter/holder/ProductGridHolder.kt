/*
 * Binds a product model into a grid cell that shows the name, stock text, image, price, a quantity
 * counter and a collapsible panel with packaging and price-change buttons. bind must run first,
 * because it stores the click listener that updateCount and updatePackaging reuse later. The
 * expanded flag is shared by the expand icon, toggleExpanded and the counter listener. Changes
 * made from the icon or the counter are reported through onExpandAction with the adapter position,
 * so the adapter can restore the state on a later bind. updatePackaging reapplies the price and
 * counter limits after a packaging switch and pulses the price.
 */
package biz.selmedex.sfa.ui.order.adapter.holder

import android.view.View
import android.view.ViewGroup
import android.widget.Button
import androidx.recyclerview.widget.RecyclerView
import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.animation.SpringAnimationUtils
import biz.selmedex.sfa.core.utils.NumberUtils
import biz.selmedex.sfa.core.utils.Utils
import biz.selmedex.sfa.core.views.CounterViewEdit
import biz.selmedex.sfa.order.utils.ImageUtils
import biz.selmedex.sfa.ui.order.adapter.ProductClickListener
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel
import biz.selmedex.sfa.useCases.order.main.models.ViewProduct
import kotlinx.android.extensions.LayoutContainer
import kotlinx.android.synthetic.main.item_product_grid.*

class ProductGridHolder(
    override val containerView: ViewGroup,
    private val onExpandAction: (Int, Boolean) -> Unit,
    isExpanded: Boolean = false
) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    // Tracks whether the additional info panel is open; the icon click reads it to decide which
    // way to toggle, and the counter listener reads it to decide whether to open the panel.
    private var expanded: Boolean = false
    // Set only in bind; calling updateCount or updatePackaging before any bind throws
    // UninitializedPropertyAccessException.
    private lateinit var productClickListener: ProductClickListener

    init {
        expanded = isExpanded
    }

    fun bind(adapterModel: AdapterModel, productClickListener: ProductClickListener, isExpanded: Boolean) {
        this.productClickListener = productClickListener
        (adapterModel as ViewProduct).let {
            name.text = it.name
            warehouse_tv.text = it.warehouseStocks
            ImageUtils.setImage(it.imageUrl, it.version, image, 128, R.drawable.brandline_placeholder)
            bindPrice(it)
            bindCounter(it, productClickListener)
            expanded = isExpanded
            expand_icon.rotation = if (isExpanded) 180F else 0F
            // Runs before the panel visibility is set below, so the padding depends on the
            // visibility this recycled view had from its previous bind.
            applyInfoPadding()
            bindPackagingAndPrice(it, productClickListener)
            additional_info_container.visibility = if (isExpanded) visibilityOf(true) else visibilityOf(false)

            // The new state is applied locally first and then reported, so the callback receives
            // the already flipped value.
            expand_icon.setOnClickListener {
                toggleExpanded(!expanded)
                onExpandAction(adapterPosition, expanded)
            }

            counter.autoCleaningEnabled = true

            counter.multiTouchStep = it.multiTouchCount
            image.setOnClickListener { _ -> productClickListener.onImageClick(it.id) }

            // Hides the toggle when the panel would have no buttons, that is, when neither a
            // packaging change nor a price change is available.
            expand_icon.visibility = when(!it.hasPackaging && !it.canChangePrice) {
                true -> View.GONE
                else -> View.VISIBLE
            }
        }
    }

    // Does not call onExpandAction itself; only the icon click and the counter listener report
    // changes. A rotation of 180 turns the arrow over.
    fun toggleExpanded(isExpanded: Boolean) {
        expanded = isExpanded
        additional_info_container.visibility = visibilityOf(isExpanded)
        expand_icon.rotation = if (isExpanded) 180F else 0F
        expand_icon.isActivated = isExpanded
    }

    // Refreshes only the counter, using the listener stored by bind.
    fun updateCount(product: ViewProduct) {
        bindCounter(product, productClickListener)
    }

    fun updateStock(product: ViewProduct) {
    }

    fun updatePackaging(product: ViewProduct) {
        bindPrice(product)
        // Briefly scales the price to 1.05 so the changed value stands out.
        SpringAnimationUtils.animateScale(price, 1.05f)

        val viewCount = product.viewCount
        counter.setInputType(viewCount.weighted)
        counter.multiplicity = viewCount.multiplicity
        counter.setChangeCountByMinOrder(true)
        counter.minOrder = viewCount.minOrder

        change_packaging.text = product.packaging

        bindCounter(product, productClickListener)
    }

    private fun visibilityOf(visible: Boolean) = if (visible) View.VISIBLE else View.GONE

    private fun bindPrice(product: ViewProduct) {
        val viewPrice = product.price
        price.text = viewPrice.price
    }

    // Loads the count, multiplicity, minimum order, enabled state and weighted input mode into the
    // counter, then installs a listener that writes edits back into the model.
    private fun bindCounter(product: ViewProduct, onProductClick: ProductClickListener) =
        with(product.viewCount) {
            applyInfoPadding()
            counter.run {
                // A null count and an empty count both leave the counter blank; any other string
                // is shown as it is.
                this@with.count?.let {
                    if (it != "") setTextOnBothModes(it)
                    else setTextOnBothModes("")
                } ?: setTextOnBothModes("")

                multiplicity = this@with.multiplicity
                minOrder = this@with.minOrder
                setChangeCountByMinOrder(true)
                setCounterEnabled(this@with.counterEnabled)
                setInputType(this@with.weighted)

                setOnCountChangedListener { count ->
                    this@with.count = NumberUtils.roundToTwoDecimalsAndClearDecimalZero(count)
                    onProductClick.onCountChanged(product.id, count)
                    // Entering a quantity opens a collapsed panel and reports it, so the packaging
                    // and price buttons appear once the product has a count.
                    if (!expanded) {
                        toggleExpanded(true)
                        onExpandAction(adapterPosition, true)
                    }
                }

                // Requires countErrorMessage to hold a string resource whenever the counter is
                // disabled.
                if (this@with.counterEnabled.not())
                    errorMessage = containerView.context.getString(countErrorMessage!!)
                else
                    errorMessage = null
            }
        }

    // Pads only a panel that is not GONE, by the size_16 dimension on the sides and bottom and
    // none at the top; a hidden panel keeps whatever padding it already had.
    private fun applyInfoPadding() {
        additional_info_container.takeIf { it.visibility != View.GONE }
            ?.let {
                val padding = containerView.context.resources.getDimension(R.dimen.size_16).toInt()
                it.setPadding(padding, 0, padding, padding)
            }
    }

    private fun bindPackagingAndPrice(product: ViewProduct, clickListener: ProductClickListener) {
        change_packaging.setOptionalClick(product.hasPackaging, product.id) {
            // The counter stops being edited and the keyboard closes before the packaging choice
            // opens.
            counter.clearFocus()
            Utils.hideKeyboard(itemView.context, itemView)
            clickListener.onPackagingClick(it)
        }
        change_price.setOptionalClick(product.canChangePrice, product.id) {
            clickListener.onChangePriceClick(it)
        }

        change_packaging.text = product.packaging
        change_packaging.visibility = visibilityOf(product.hasPackaging)
        change_price.visibility = visibilityOf(product.canChangePrice)
    }

    // Clears the listener when the option is unavailable, so a recycled view cannot keep a click
    // handler from a previous product.
    private fun Button.setOptionalClick(enabled: Boolean, productId: String, onClick: (productId: String) -> Unit) {
        if (enabled) setOnClickListener { onClick(productId) } else setOnClickListener(null)
    }
}
