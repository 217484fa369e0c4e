/*
 * Uses the amount and currency stored in the product's changed-price entry as they are, with no
 * category or discount; a missing entry throws.
 */
package biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy

import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.Price

@Suppress("MemberVisibilityCanPrivate")
class PriceCalculatorByCustomPrice(productId: String, orderCache: OrderCache) : PriceCalculationStrategy(productId, orderCache) {

    override fun calculatePrice(): Price? {

        val changedPrice = orderCache.changedPrices[productId]!!
        return Price(changedPrice.price, null, changedPrice.currency, null)
    }

}
