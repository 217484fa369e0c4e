/*
 * Rebuilds the per-product state of an existing order. It loads the order's positions, then uses
 * their product ids to fetch products and prices together with zip. It attaches each product's own
 * prices, then pairs each product with its position to form ProductStates. Positions are keyed by
 * product id, so for a repeated product id only the last position counts.
 */
package biz.selmedex.sfa.useCases.order.settings.restore

import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStoreImpl
import biz.selmedex.sfa.data.datastore.properties.OrderPositionDataStoreImpl
import biz.selmedex.sfa.data.models.models.OrderPosition
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings
import biz.selmedex.sfa.data.models.models.Product
import biz.selmedex.sfa.data.models.models.ProductPrice
import biz.selmedex.sfa.useCases.order.settings.validation.AddedProductState
import biz.selmedex.sfa.useCases.order.settings.validation.ProductStates

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

class RestoreOrderPositionsUseCase @Inject constructor(
    private val orderPositionDataStore: OrderPositionDataStoreImpl,
    private val productDataStore: ProductDataStoreImpl,
    private val productPriceDataStore: ProductPriceDataStoreImpl,
) {

    // Keeps on the product only the prices that belong to it
    private fun attachPrices(product: Product, productPrices: List<ProductPrice>) {
        // This overwrites any prices already on the product; with no matching price it ends with
        // an empty list.
        product.productPrices = productPrices.filter { it.productId == product.id }
    }

    fun getProductStates(orderId: String, settings: OrderRelationshipSettings): Observable<ProductStates> {
        return orderPositionDataStore.getPositionsByOrderIds(listOf(orderId)).flatMap { orderPositions ->
            val productIds = getOrderPositionByProductIdMap(orderPositions).keys

            // zip emits only after both streams have emitted, and pairs their items one to one.
            // The products list is changed in place and then passed on.
            Observables.zip(
                productDataStore.getProducts(productIds),
                productPriceDataStore.getProductPrices(productIds),
            ) { products, productPrices ->
                products.forEach { product ->
                    attachPrices(product, productPrices)
                }

                products
            }.map { buildProductStates(it, orderPositions) }
        }
    }

    /**
     * priceDependsOnPriceCategory is true exactly when the position has a priceCategoryId.
     * productPrices keeps only the category id of each price.
     */
    fun buildProductStates(products: List<Product>, positions: List<OrderPosition>) : ProductStates {
        val states = mutableListOf<AddedProductState>()
        val orderPositionByProductIdMap = getOrderPositionByProductIdMap(positions)

        // Products with no matching position are skipped. For example, 3 products with positions
        // for only 2 of them give 2 states.
        products.forEach { product ->
            orderPositionByProductIdMap[product.id]?.let { position ->
                states.add(
                    AddedProductState(
                        id = product.id,
                        name = product.name,
                        addedCount = position.quantity,
                        productPrices = product.productPrices.map { it.priceCategoryId },
                        priceDependsOnPriceCategory = position.priceCategoryId != null,
                        priceCategoryId = position.priceCategoryId,
                    ))
            }
        }

        return ProductStates(states)
    }

    fun getOrderPositionByProductIdMap(uniqueModels: List<OrderPosition>): Map<String, OrderPosition> {
        val map = hashMapOf<String, OrderPosition>()
        // A later position overwrites an earlier one with the same productId. Positions A and B,
        // both for p1, leave only B.
        uniqueModels.forEach { map[it.productId] = it }
        return map
    }

}
