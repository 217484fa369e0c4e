/*
 * Picks a product's default discount from orderCache, trying promotion, group, brand and then
 * personal-price discounts, and yields null when none applies.
 */
package biz.selmedex.sfa.useCases.order.main.business.price

import biz.selmedex.sfa.useCases.order.main.models.OrderCache

import javax.inject.Inject

class DefaultDiscountCalculator @Inject constructor(val orderCache: OrderCache) {
    fun get(productId: String): Double? {
        // The first true branch wins, and each one also needs a price in the default price
        // category; the !! calls assume that a true has-check means the getter returns a value.
        return when {
            orderCache.hasPromotionWithDiscount(productId)
                    && orderCache.hasPriceByDefaultPriceCategory(productId) ->
                orderCache.promotionDiscount(productId)

            orderCache.hasGroupDiscount(productId)
                    && orderCache.hasPriceByDefaultPriceCategory(productId) ->
                orderCache.getGroupDiscount(productId)!!.percent

            orderCache.hasBrandDiscount(productId)
                    && orderCache.hasPriceByDefaultPriceCategory(productId) ->
                orderCache.getBrandDiscount(productId)!!.percent

            orderCache.hasPersonalPriceWithDiscount(productId)
                    && orderCache.hasPriceByDefaultPriceCategory(productId) ->
                orderCache.getPersonalPrice(productId)?.discount

            else -> null
        }
    }

    /**
     * Converts the result with normalizeDiscount, so 10 becomes 0.9; null stays null.
     */
    fun getNormalized(productId: String): Double? {
        return get(productId)?.let { normalizeDiscount(it) }
    }
}
