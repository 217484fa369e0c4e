package biz.selmedex.sfa.useCases.order.main.models

class ChangePriceState {

    // Setting a non-null category also remembers it as the last selected one
    var priceCategoryId: String? = null
        set(value) {
            field = value
            // Setting null keeps lastSelectedPriceCategoryId, so the previous choice survives a
            // clear.
            value?.let { lastSelectedPriceCategoryId = it }
        }
    var lastSelectedPriceCategoryId: String? = null
    var price: Double? = null
    var currency: String? = null
    var discount: Double? = null
    var priceChangeSource: PriceChangeSource? = null
    var defaultDiscount: Double? = null
}
