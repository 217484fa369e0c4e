/*
 * Holds a price with optional discount, currency and price category id, plus a mutable list of
 * discounts.
 */
package biz.selmedex.sfa.useCases.order.main.models

data class Price(
    var price: Double?,
    var discount: Double? = null,
    var currency: String?,
    var priceCategoryId: String? = null,
    var discounts: MutableList<Double> = mutableListOf()
)
