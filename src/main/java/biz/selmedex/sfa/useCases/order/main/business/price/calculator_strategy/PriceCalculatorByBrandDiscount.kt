/*
 * Prices a product at its base price scaled by the relationship discount stored under the
 * product's brand id.
 */
package biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy

import biz.selmedex.sfa.useCases.order.main.business.price.normalizeDiscount
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.Price

class PriceCalculatorByBrandDiscount(productId: String, orderCache: OrderCache) : PriceCalculationStrategy(productId, orderCache) {

    override fun calculatePrice(): Price? {
        val brandId = orderCache.products[productId]?.brandId
        val discount = orderCache.relationshipDiscounts[brandId]
        val priceCategory = orderCache.orderSettings.priceCategoryId
        // Throws if the base price or the brand's discount is missing. The percent goes through
        // normalizeDiscount before multiplying, and the raw percent becomes the Price's second
        // argument.
        val basePrice = getBasePriceAndCorrectPriceCategory(priceCategory)!!
        val multiplyDiscount = normalizeDiscount(discount!!.percent)
        val newPrice = basePrice.price!! * multiplyDiscount
        return Price(newPrice, discount.percent, basePrice.currency, basePrice.priceCategoryId)
    }

}
