/*
 * Pairs a price with its date, both raw and as text.
 */
package biz.selmedex.sfa.data.models.models

data class RejectedPositionPrice(
    val price: Double,
    val date: Long,
    val prettyDate: String
)
