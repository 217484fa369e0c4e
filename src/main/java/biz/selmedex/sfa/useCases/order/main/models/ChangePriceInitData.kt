/*
 * Setup for a price-change view: which discount, markup and custom-price inputs show, their
 * optional bounds and fraction flags, plus current values set after construction.
 */
package biz.selmedex.sfa.useCases.order.main.models

data class ChangePriceInitData(
    var discountVisible: Boolean,
    var markupVisible: Boolean,
    val customPriceVisible: Boolean,
    val discountBounds: Pair<String?, String?>?,
    val markupBounds: Pair<String?, String?>?,
    val isDiscountFractional: Boolean?,
    val isMarkupFractional: Boolean?,
    var isFixedPrice: Boolean = false,
    var isMarginVisible: Boolean = false
) {
    /**
     * These are not constructor parameters, so the generated equals, hashCode and copy ignore
     * them.
     */
    var title: String? = null
    var lastPrice: String? = null
    var price: String? = null
    var customPrice: String? = null
    var discount: String? = null
    var markup: String? = null
    var priceChangeSource: PriceChangeSource? = null
    var priceCategories = listOf<ViewPriceCategory>()
}
