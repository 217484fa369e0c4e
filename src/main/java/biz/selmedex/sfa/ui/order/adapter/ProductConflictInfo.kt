/*
 * Text of one conflict choice, shown as a row by ProductsConflictInfoAdapter.
 */
package biz.selmedex.sfa.ui.order.adapter

data class ProductConflictInfo(
    val message: String,
    val caption: String
)
