/*
 * Holds a position's name, article, original and new price, currency, quantity and earlier prices.
 */
package biz.selmedex.sfa.data.models.models

data class RejectedPosition(
    val name: String?,
    val article: String?,
    val originalPrice: Double?,
    val newPrice: Double?,
    val currencyIso: String?,
    val quantity: Double?,
    val previousPrices: MutableList<RejectedPositionPrice>?
)
