/*
 * Display strings for one warehouse; only addedProductsAmount can be reassigned.
 */
package biz.selmedex.sfa.useCases.order.product_card.model

data class ViewWarehouseAmount(
    val id: String,
    val name: String?,
    val warehouseAmount: String?,
    var addedProductsAmount: String?,
)
