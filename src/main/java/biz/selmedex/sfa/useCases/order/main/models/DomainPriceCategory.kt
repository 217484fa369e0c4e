/*
 * Price category with an id and name, an optional price and description, and optional margin
 * amount, percent and currency.
 */
package biz.selmedex.sfa.useCases.order.main.models

data class DomainPriceCategory(
    val id: String,
    val name: String,
    val price: Price?,
    val priceDescription: String?,
    val marginAmount: Double? = null,
    val marginPercent: Double? = null,
    val marginCurrency: String? = null
)
