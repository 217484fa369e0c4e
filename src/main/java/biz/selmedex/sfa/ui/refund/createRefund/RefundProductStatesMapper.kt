/*
 * Builds the ProductStates snapshot of a refund from the shared CountHandler. Each counted entry
 * with a positive count becomes an AddedProductState. It holds the product's id, name and count,
 * the category ids of its prices, a flag that is true when it has no custom price, and its
 * resolved price category. Null settings or a null count map yield an empty ProductStates.
 */
package biz.selmedex.sfa.ui.refund.createRefund

import biz.selmedex.sfa.data.models.models.refund.RefundRelationshipSettings
import biz.selmedex.sfa.useCases.order.settings.validation.AddedProductState
import biz.selmedex.sfa.useCases.order.settings.validation.ProductStates

class RefundProductStatesMapper {
    fun map(settings: RefundRelationshipSettings?, countHandler: CountHandler): ProductStates {
        if (settings != null) {
            val productCountMap = countHandler.countMap
            if (productCountMap != null) {
                val products = mutableListOf<AddedProductState>()
                // One map entry can hold several counts, and each one with a positive count adds
                // its own state.
                productCountMap.forEach { counts ->
                    counts.value.forEach { count ->
                        if (count.count > 0) {
                            val product = count.product
                            // The category is resolved from the product, the settings' form type
                            // and the category recorded for this product in priceCategoriesMap,
                            // which may be absent.
                            val priceCategoryId = countHandler.priceUtils.getPriceCategoryId(
                                product,
                                settings.formType,
                                countHandler.priceCategoriesMap[product.id]
                            )
                            val addedProductState = AddedProductState(
                                product.id,
                                product.name,
                                count.count,
                                product.productPrices.map { it.priceCategoryId },
                                !countHandler.hasCustomPrice(product.id),
                                priceCategoryId
                            )
                            products.add(addedProductState)
                        }
                    }
                }
                return ProductStates(products)
            } else {
                return ProductStates(emptyList())
            }
        } else {
            return ProductStates(emptyList())
        }
    }
}
