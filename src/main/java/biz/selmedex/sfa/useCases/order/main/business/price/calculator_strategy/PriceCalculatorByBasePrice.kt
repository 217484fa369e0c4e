/*
 * Prices a product at the base price of the order settings' category, adjusted through priceUtils,
 * with no discount.
 */
package biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy

import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.Price

class PriceCalculatorByBasePrice(productId: String, orderCache: OrderCache) : PriceCalculationStrategy(productId, orderCache) {

    override fun calculatePrice(): Price? {
        val priceCategory = orderCache.orderSettings.priceCategoryId
        return getBasePriceAndCorrectPriceCategory(priceCategory)
    }

}
