/*
 * Decides whether a product's price can be edited, based on the shared order cache. The price is
 * locked when the product is null, has a personal or promotion price in the cache, or is flagged
 * as a promotion. Otherwise editing is allowed by non-empty price tiers on a category that is not
 * fixed-price, or by any markup, discount or edit flag in the price policy.
 */
package biz.selmedex.sfa.useCases.order.main.mapper.product

import biz.selmedex.sfa.core.utils.CollectionsUtils
import biz.selmedex.sfa.useCases.order.main.models.DomainProduct
import biz.selmedex.sfa.useCases.order.main.models.OrderCache

import javax.inject.Inject

class ProductChangePriceProvider @Inject constructor(
    val orderCache: OrderCache
) {
    fun canChangePrice(product: DomainProduct?): Boolean {
        if (product == null
                || orderCache.hasPersonalPriceWithPrice(product.id)
                || orderCache.hasPromotionWithPrice(product.id)
                || product.hasPromotion) {
            return false
        }
        val pricePolicy = orderCache.pricePolicy
        // Every branch except the last returns true, so any one condition is enough; with a null
        // policy, only the price-tier rule can allow editing.
        return when {
            CollectionsUtils.notNullAndNotEmpty(orderCache.relationship.priceTiers)
                    && !orderCache.relationship.isFixedPriceCategory -> {
                true
            }
            pricePolicy != null && pricePolicy.isMarkupPercentEnabled -> {
                true
            }
            pricePolicy != null && pricePolicy.isDiscountPercentEnabled -> {
                true
            }
            pricePolicy != null && pricePolicy.isPriceEditEnabled -> {
                true
            }
            else -> {
                false
            }
        }
    }
}
