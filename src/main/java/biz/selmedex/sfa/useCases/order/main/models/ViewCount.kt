/*
 * Mutable count state: text, colour, weighted flag, optional minimum and multiplicity, nullable
 * Int error message and enabled flag.
 */
package biz.selmedex.sfa.useCases.order.main.models

class ViewCount(
    var count: String?,
    var countColor: Int,
    var weighted: Boolean = false,
    var minOrder: Double?,
    var multiplicity: Double?,
    var countErrorMessage: Int?,
    var counterEnabled: Boolean
)
