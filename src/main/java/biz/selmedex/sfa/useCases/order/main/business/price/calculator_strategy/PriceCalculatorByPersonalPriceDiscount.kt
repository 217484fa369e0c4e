/*
 * Applies the personal price's discount, through normalizeDiscount, to the base price of the order
 * settings' category as adjusted by priceUtils.
 */
package biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy

import biz.selmedex.sfa.useCases.order.main.business.price.normalizeDiscount
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.Price

class PriceCalculatorByPersonalPriceDiscount(productId: String, orderCache: OrderCache) : PriceCalculationStrategy(productId, orderCache) {

    override fun calculatePrice(): Price? {
        val personalPrice = orderCache.getPersonalPrice(productId)
        val priceCategoryId = orderCache.orderSettings.priceCategoryId
        // The base price is fetched before the personal price is checked, so a missing base throws
        // first; both must exist.
        val basePrice = getBasePriceAndCorrectPriceCategory(priceCategoryId)!!
        val discount = normalizeDiscount(personalPrice!!.discount)
        val newPrice = basePrice.price!! * discount
        return Price(newPrice, personalPrice.discount, basePrice.currency, basePrice.priceCategoryId)
    }

}
