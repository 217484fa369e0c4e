/*
 * Prices a product as its personal price multiplied by normalizeDiscount of its promotion
 * discount, taking the personal price's currency and setting no price category. Both the personal
 * price and the promotion discount must exist, or a !! throws.
 */
package biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy

import biz.selmedex.sfa.useCases.order.main.business.price.normalizeDiscount
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.Price

class PriceCalculatorByPromotionDiscountAndPersonalPrice(
    productId: String,
    orderCache: OrderCache
) : PriceCalculationStrategy(productId, orderCache) {

    override fun calculatePrice(): Price? {
        if (orderCache.hasPromotionWithDiscount(productId)) {
            if (orderCache.hasPersonalPriceWithPrice(productId)) {
            }
        }
        val personalPrice = orderCache.getPersonalPrice(productId)
        // One variable feeds both fields, so the result's discount holds the normalized value.
        val discount = normalizeDiscount(orderCache.promotionDiscount(productId)!!)
        return Price(
            price = personalPrice!!.price.times(discount),
            discount = discount,
            currency = personalPrice.currencyIso
        )
    }
}
