/*
 * Builds ProductStates from the order cache, with one AddedProductState for each addedCounts entry
 * whose key has a product in orderCache.products. Each state carries the count over all
 * warehouses, the price category ids of the product's prices, whether its price depends on the
 * price category, and the category of the price that PriceCalculationFactory works out for it.
 */
package biz.selmedex.sfa.useCases.order.main.mapper

import biz.selmedex.sfa.useCases.order.main.business.price.PriceCalculationFactory
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.priceDependsOnPriceCategory
import biz.selmedex.sfa.useCases.order.settings.validation.AddedProductState
import biz.selmedex.sfa.useCases.order.settings.validation.ProductStates

import javax.inject.Inject

class OrderProductStateMapper @Inject constructor() {

    fun map(orderCache: OrderCache): ProductStates {
        val list = mutableListOf<AddedProductState>()

        orderCache.addedCounts.entries.forEach {
            // Ids with no product in the cache are skipped. priceCategoryId is null when the
            // factory's calculation yields no price.
            orderCache.products[it.key]?.let { domainProduct ->
                list.add(
                    AddedProductState(
                        id = domainProduct.id,
                        name = domainProduct.name,
                        addedCount = orderCache.addedCounts[domainProduct.id]?.fromAllWarehouses,
                        productPrices = domainProduct.productPrices?.map { price ->
                            price.priceCategoryId
                        },
                        priceDependsOnPriceCategory = domainProduct.priceDependsOnPriceCategory(orderCache),
                        priceCategoryId = PriceCalculationFactory.getInstance(
                            domainProduct.id,
                            orderCache
                        ).price?.priceCategoryId
                    )
                )
            }
        }

        // States follow the iteration order of addedCounts.
        return ProductStates(list)
    }
}
