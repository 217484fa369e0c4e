/*
 * Carries one product status row: product id, timestamp and type.
 */
package biz.selmedex.sfa.data.datastore.product_card.models

data class ProductStatus(val productId: String?, val timestamp: Long, val type: String?)
