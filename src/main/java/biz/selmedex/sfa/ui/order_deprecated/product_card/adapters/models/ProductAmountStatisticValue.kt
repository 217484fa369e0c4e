/*
 * Holds an amount and a timestamp, either of which may be null.
 */
package biz.selmedex.sfa.ui.order_deprecated.product_card.adapters.models

data class ProductAmountStatisticValue(val value: Int?, val timestamp: Long?)
