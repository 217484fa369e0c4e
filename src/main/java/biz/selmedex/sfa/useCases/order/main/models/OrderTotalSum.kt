/*
 * Holds an order's total sum and its currency, both kept as strings.
 */
package biz.selmedex.sfa.useCases.order.main.models

data class OrderTotalSum(
    var sum: String,
    var currency: String
)
