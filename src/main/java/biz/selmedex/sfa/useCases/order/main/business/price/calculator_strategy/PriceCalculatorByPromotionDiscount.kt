/*
 * Prices a product from the base price of the order settings' price category, multiplied by
 * normalizeDiscount of the promotion discount held in the order cache for that product. Returns
 * null when no base price is found.
 */
package biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy

import biz.selmedex.sfa.useCases.order.main.business.price.normalizeDiscount
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.Price

class PriceCalculatorByPromotionDiscount(productId: String, orderCache: OrderCache) :
    PriceCalculationStrategy(productId, orderCache) {

    override fun calculatePrice(): Price? {
        val basePriceCategoryId = orderCache.orderSettings.priceCategoryId
        return getBasePriceAndCorrectPriceCategory(basePriceCategoryId)?.let {
            // This is read only after a base price exists, and the !! throws if the product has no
            // promotion discount.
            val discount = orderCache.promotionDiscount(productId)!!
            Price(
                price = it.price!! * normalizeDiscount(discount),
                discount = discount,
                currency = it.currency,
                priceCategoryId = it.priceCategoryId
            )
        }
    }
}
