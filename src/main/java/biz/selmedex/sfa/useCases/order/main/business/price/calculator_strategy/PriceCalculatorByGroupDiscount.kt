/*
 * Prices a product at its base price scaled by the relationship discount stored under the
 * product's group id, read from the same map the brand calculator uses.
 */
package biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy

import biz.selmedex.sfa.useCases.order.main.business.price.normalizeDiscount
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.Price

class PriceCalculatorByGroupDiscount(productId: String, orderCache: OrderCache) : PriceCalculationStrategy(productId, orderCache) {

    override fun calculatePrice(): Price? {
        val productGroupId = orderCache.products[productId]?.groupId
        val discount = orderCache.relationshipDiscounts[productGroupId]
        val priceCategory = orderCache.orderSettings.priceCategoryId
        // Throws if the base price or the group's discount is missing. A product absent from the
        // cache looks up the discount under a null key.
        val basePrice = getBasePriceAndCorrectPriceCategory(priceCategory)!!
        val multiplyDiscount = normalizeDiscount(discount!!.percent)
        val priceWithDiscount = basePrice.price!! * multiplyDiscount
        return Price(priceWithDiscount, discount.percent, basePrice.currency, basePrice.priceCategoryId)
    }

}
