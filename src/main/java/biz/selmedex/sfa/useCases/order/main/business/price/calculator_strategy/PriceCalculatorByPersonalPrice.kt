/*
 * Uses the amount and currency of the product's personal price unchanged, with no category;
 * getPersonalPrice must return a value or this throws.
 */
package biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy

import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.Price

class PriceCalculatorByPersonalPrice(productId: String, orderCache: OrderCache) : PriceCalculationStrategy(productId, orderCache) {

    override fun calculatePrice(): Price? {

        val personalPrice = orderCache.getPersonalPrice(productId)!!
        return Price(personalPrice.price, null, personalPrice.currencyIso, null)
    }

}
