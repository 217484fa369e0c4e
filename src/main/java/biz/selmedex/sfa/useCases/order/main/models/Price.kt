package biz.selmedex.sfa.useCases.order.main.models

/**
 * Each instance gets its own empty discounts list unless one is passed in.
 */
data class Price(
    var price: Double?,
    var discount: Double?,
    var currency: String?,
    var priceCategoryId: String?,
    var discounts: MutableList<Double> = mutableListOf()
)
