/*
 * Shows one product row in an order list: name, warehouse stock, history, image, price and a
 * quantity counter, plus an extra panel with packaging, product set, price change and promotion
 * buttons. The adapter calls bind with the row's expanded state. The extra panel is inflated only
 * on the first expand, either from bind or from toggleExpanded, and is then kept and rebound for
 * whatever product the recycled holder shows next. The field expanded is shared by bind, the
 * counter listener, the row click listener and updateStock. Every toggle reports the new state
 * through onExpandAction with the adapter position. updatePackaging and updateStock refresh parts
 * of the row without a full bind.
 */
package biz.selmedex.sfa.ui.order.adapter.holder

import android.text.TextUtils
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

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

import com.google.android.material.button.MaterialButton

import kotlinx.android.extensions.LayoutContainer

/**
 * containerView is the row root that the extra panel is appended to. onExpandAction receives the
 * adapter position and the new expanded flag after each user-driven toggle.
 */
class ProductHolder(override val containerView: ViewGroup, private val onExpandAction: (Int, Boolean) -> Unit, private var expanded: Boolean = false) : RecyclerView.ViewHolder(containerView), LayoutContainer {

    /**
     * Null until the panel is first needed. Once set it is never cleared, so a recycled holder
     * keeps the panel and only its visibility and contents change.
     */
    private var additionalInfoLayout: RelativeLayout? = null
    /**
     * Remembered from the last bind so updatePackaging can rebind the counter. Before any bind it
     * is null, and updatePackaging then skips that step.
     */
    private var clickListener: ProductClickListener? = null

    /**
     * Inflated with attachToRoot false and then added, so the panel becomes the last child of
     * containerView. Callers check additionalInfoLayout for null first, so this runs at most once
     * per holder.
     */
    private fun inflateAdditionalInfo(product: ViewProduct, productClickListener: ProductClickListener, notShowImages: Boolean) {
        additionalInfoLayout = LayoutInflater.from(containerView.context).inflate(R.layout.item_product_additional_info, containerView, false) as RelativeLayout
        containerView.addView(additionalInfoLayout)
        updatePadding(notShowImages)
        bindActions(product, productClickListener)
    }

    /**
     * Does nothing until the panel exists. The right and bottom padding are always size_16. The
     * left padding is also size_16 when images are hidden, or product_image_offset when the image
     * is shown.
     */
    private fun updatePadding(notShowImages: Boolean) {
        if (additionalInfoLayout == null) return
        val edgePadding = containerView.context.resources.getDimension(R.dimen.size_16).toInt()
        val leftPadding = if (notShowImages) {
            edgePadding
        } else {
            containerView.context.resources.getDimension(R.dimen.product_image_offset).toInt()
        }
        containerView.findViewById<RelativeLayout>(R.id.additional_info_container).setPadding(leftPadding, 0, edgePadding, edgePadding)
    }

    /**
     * Click handlers are set or cleared on every call because holders are recycled; a disabled
     * button must not keep the previous product's listener. Text and visibility are also rewritten
     * each time for the same reason.
     */
    private fun bindActions(product: ViewProduct, productClickListener: ProductClickListener) {
        containerView.findViewById<MaterialButton>(R.id.change_packaging).bindClickIfEnabled(product.hasPackaging, product.id) {
            // The counter loses focus and the keyboard is hidden before packaging changes, so an
            // unfinished count edit is not left open.
            containerView.findViewById<CounterViewEdit>(R.id.counter).clearFocus()
            Utils.hideKeyboard(itemView.context, itemView)
            productClickListener.onPackagingClick(it)
        }
        containerView.findViewById<MaterialButton>(R.id.product_sets).bindClickIfEnabled(product.hasProductSet, product.id) {
            productClickListener.onProductSetClick(it)
        }
        containerView.findViewById<MaterialButton>(R.id.change_price).bindClickIfEnabled(product.canChangePrice, product.id) {
            productClickListener.onChangePriceClick(it)
        }
        containerView.findViewById<MaterialButton>(R.id.promotions).bindClickIfEnabled(product.hasPromotion, product.id) {
            productClickListener.onPromotionClick(it)
        }

        containerView.findViewById<MaterialButton>(R.id.promotions).visibility = toVisibility(product.hasPromotion)
        containerView.findViewById<MaterialButton>(R.id.product_sets).visibility = toVisibility(product.hasProductSet)
        containerView.findViewById<TextView>(R.id.additional_info).visibility = toVisibility(!TextUtils.isEmpty(product.additionalInfo))
        containerView.findViewById<TextView>(R.id.storeCheckTv).visibility = toVisibility(product.storeCheckInfo.isNotEmpty())
        containerView.findViewById<TextView>(R.id.sales_history).visibility = toVisibility(!TextUtils.isEmpty(product.salesHistory))

        containerView.findViewById<TextView>(R.id.storeCheckTv).text = product.storeCheckInfo
        containerView.findViewById<MaterialButton>(R.id.change_packaging).text = product.packaging
        containerView.findViewById<TextView>(R.id.additional_info).text = product.additionalInfo
        containerView.findViewById<TextView>(R.id.sales_history).text = product.salesHistory

        containerView.findViewById<MaterialButton>(R.id.change_packaging).visibility = toVisibility(product.hasPackaging)
        containerView.findViewById<MaterialButton>(R.id.change_price).visibility = toVisibility(product.canChangePrice)
    }

    /**
     * The productId is captured when binding, not read at click time. Passing null removes any
     * listener left over from an earlier bind.
     */
    private fun View.bindClickIfEnabled(enabled: Boolean, productId: String, onClick: (productId: String) -> Unit) {
        if (enabled) {
            setOnClickListener { onClick.invoke(productId) }
        } else {
            setOnClickListener(null)
        }
    }

    private fun bindPrice(product: ViewProduct) {
        val price = product.price
        containerView.findViewById<TextView>(R.id.price).text = price.price
    }

    /**
     * Everything here is rewritten on each call, including the count-changed listener, so a
     * recycled counter never keeps the previous product's values or callbacks.
     */
    private fun bindCounter(product: ViewProduct, productClickListener: ProductClickListener, notShowImages: Boolean) {
        val viewCount = product.viewCount
        updatePadding(notShowImages)
        // A null or empty count shows as blank instead of keeping the old text.
        if (viewCount.count.isNullOrEmpty().not()) {
            containerView.findViewById<CounterViewEdit>(R.id.counter).setTextOnBothModes(viewCount.count)
        } else {
            containerView.findViewById<CounterViewEdit>(R.id.counter).setTextOnBothModes("")
        }
        containerView.findViewById<CounterViewEdit>(R.id.counter).setMultiplicity(viewCount.multiplicity)
        containerView.findViewById<CounterViewEdit>(R.id.counter).setMinOrder(viewCount.minOrder)
        containerView.findViewById<CounterViewEdit>(R.id.counter).setCounterEnabled(viewCount.counterEnabled)
        containerView.findViewById<CounterViewEdit>(R.id.counter).setInputType(viewCount.weighted)
        containerView.findViewById<CounterViewEdit>(R.id.counter).setChangeCountByMinOrder(true)
        containerView.findViewById<CounterViewEdit>(R.id.counter).setOnCountChangedListener(object : CounterViewEdit.OnCountChangedListener {
            override fun onCountChanged(newCount: Double) {
                // The rounded string is written back into the model, so a later rebind shows the
                // edited count. The listener still receives the raw newCount.
                viewCount.count = NumberUtils.roundToTwoDecimalsAndClearDecimalZero(newCount)
                productClickListener.onCountChanged(product.id, newCount)
                // The first count change on a collapsed row expands it and tells the adapter, so
                // the panel opens while the user is entering a quantity.
                if (!expanded) {
                    toggleExpanded(product, productClickListener, notShowImages, true)
                    onExpandAction(adapterPosition, true)
                }
            }
        })
        // When the counter is disabled, countErrorMessage must hold a string resource id; a null
        // value makes the !! throw.
        if (!viewCount.counterEnabled) {
            containerView.findViewById<CounterViewEdit>(R.id.counter).setErrorMessage(containerView.context.getString(viewCount.countErrorMessage!!))
        } else {
            containerView.findViewById<CounterViewEdit>(R.id.counter).setErrorMessage(null)
        }
    }

    /**
     * Padding depends on font scale. At 1 or above, the padding is size_12 vertically and size_16
     * horizontally; below 1, it is size_8 and size_12. The bottom padding takes the horizontal
     * value. setPadding runs only when the current top padding differs.
     */
    fun bind(adapterModel: AdapterModel, productClickListener: ProductClickListener, notShowImages: Boolean, expanded: Boolean = false) {
        val paddingVertical = itemView.context.resources.let {
            val fontScale = it.configuration.fontScale
            it.getDimensionPixelOffset(if (fontScale >= 1) R.dimen.size_12 else R.dimen.size_8)
        }
        val paddingHorizontal = itemView.context.resources.let {
            val fontScale = it.configuration.fontScale
            it.getDimensionPixelOffset(if (fontScale >= 1) R.dimen.size_16 else R.dimen.size_12)
        }
        if (paddingVertical != containerView.findViewById<RelativeLayout>(R.id.main_info).paddingTop) {
            containerView.findViewById<RelativeLayout>(R.id.main_info).setPadding(paddingHorizontal, paddingVertical, paddingHorizontal, paddingHorizontal)
        }
        this.clickListener = productClickListener
        this.expanded = expanded
        // Throws ClassCastException if the adapter passes any model other than a ViewProduct.
        val product = adapterModel as ViewProduct
        containerView.findViewById<TextView>(R.id.name).text = product.name
        containerView.findViewById<TextView>(R.id.warehouseTv).text = product.warehouseStocks
        if (product.history.isNotBlank()) {
            containerView.findViewById<TextView>(R.id.history).text = product.history
            containerView.findViewById<TextView>(R.id.history).visibility = View.VISIBLE
        } else {
            containerView.findViewById<TextView>(R.id.history).visibility = View.GONE
        }
        if (notShowImages) {
            containerView.findViewById<ImageView>(R.id.image).visibility = View.GONE
        } else {
            containerView.findViewById<ImageView>(R.id.image).visibility = View.VISIBLE
            ImageUtils.setImage(product.imageUrl, product.version, containerView.findViewById(R.id.image), 100, R.drawable.brandline_placeholder)
        }
        bindPrice(product)
        bindCounter(product, productClickListener, notShowImages)
        containerView.findViewById<ImageView>(R.id.expand_icon).rotation = if (expanded) 180f else 0f

        // A row that should be open but has no panel yet gets one now. The block below then runs
        // as well, because the layout is no longer null.
        if (additionalInfoLayout == null && expanded) {
            inflateAdditionalInfo(product, productClickListener, notShowImages)
            containerView.findViewById<RelativeLayout>(R.id.additional_info_container).visibility = toVisibility(true)
        }

        // A panel inflated for an earlier product is rebound to this one and hidden when the row
        // is collapsed.
        if (additionalInfoLayout != null) {
            updatePadding(notShowImages)
            bindActions(product, productClickListener)
            containerView.findViewById<RelativeLayout>(R.id.additional_info_container).visibility = toVisibility(expanded)
        }

        // The click reads the holder's current expanded field, not the bind parameter, so repeated
        // taps alternate correctly.
        containerView.findViewById<LinearLayout>(R.id.product_root).setOnClickListener(object : View.OnClickListener {
            override fun onClick(v: View?) {
                toggleExpanded(product, productClickListener, notShowImages, !this@ProductHolder.expanded)
                onExpandAction(adapterPosition, this@ProductHolder.expanded)
            }
        })
        // In multi-touch mode the counter also uses the image view; its second-view click is
        // forwarded as an image click for this product.
        containerView.findViewById<CounterViewEdit>(R.id.counter).autoCleaningEnabled = true
        containerView.findViewById<CounterViewEdit>(R.id.counter).multiTouchStep = product.multiTouchCount
        containerView.findViewById<CounterViewEdit>(R.id.counter).addMultiTouchMode(containerView.findViewById<ImageView>(R.id.image), object : CounterViewEdit.OnSecondViewListener {
            override fun onSecondViewClick() {
                productClickListener.onImageClick(product.id)
            }
        })
    }

    /**
     * Inflating here also binds the panel's actions. Visibility is then set on the panel root, and
     * the expand icon turns 180 degrees when open.
     */
    fun toggleExpanded(product: ViewProduct, productClickListener: ProductClickListener, notShowImages: Boolean, isExpanded: Boolean) {
        if (additionalInfoLayout == null) {
            inflateAdditionalInfo(product, productClickListener, notShowImages)
        }

        expanded = isExpanded
        additionalInfoLayout!!.visibility = toVisibility(isExpanded)
        containerView.findViewById<ImageView>(R.id.expand_icon).rotation = if (isExpanded) 180f else 0f
        // The activated state follows expansion so a state-based drawable on the icon can react;
        // bind does not set it.
        containerView.findViewById<ImageView>(R.id.expand_icon).isActivated = isExpanded
    }

    /**
     * The price is rebound and pulsed with a 1.05 spring scale, and the counter's input rules are
     * updated for the new packaging. Panel texts change only if the panel was already inflated.
     * Finally bindCounter reapplies all counter settings, the padding and a fresh listener.
     */
    fun updatePackaging(product: ViewProduct, notShowImages: Boolean) {
        bindPrice(product)
        SpringAnimationUtils.animateScale(containerView.findViewById<TextView>(R.id.price), 1.05f)
        val viewCount = product.viewCount
        containerView.findViewById<CounterViewEdit>(R.id.counter).setInputType(viewCount.weighted)
        containerView.findViewById<CounterViewEdit>(R.id.counter).setMultiplicity(viewCount.multiplicity)
        containerView.findViewById<CounterViewEdit>(R.id.counter).setChangeCountByMinOrder(true)
        containerView.findViewById<CounterViewEdit>(R.id.counter).setMinOrder(viewCount.minOrder)

        if (additionalInfoLayout != null) {
            containerView.findViewById<MaterialButton>(R.id.change_packaging).text = product.packaging
            containerView.findViewById<TextView>(R.id.additional_info).text = product.additionalInfo
        }
        clickListener?.let { bindCounter(product, it, notShowImages) }
    }

    /**
     * The text changes only when the panel exists and is open; a collapsed row gets the new stock
     * info on its next bind.
     */
    fun updateStock(product: ViewProduct) {
        if (additionalInfoLayout != null) {
            if (expanded) {
                containerView.findViewById<TextView>(R.id.additional_info).text = product.additionalInfo
            }
        }
    }

    /**
     * Uses GONE rather than INVISIBLE, so hidden views take up no space in the layout.
     */
    private fun toVisibility(constraint: Boolean): Int {
        return if (constraint) View.VISIBLE else View.GONE
    }
}
