/*
 * Fallback strategy for products with no usable price rule; its calculatePrice always returns
 * null, so callers get no price.
 */
package biz.selmedex.sfa.useCases.order.main.business.price

import biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy.PriceCalculationStrategy
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.Price

class NoSuchPriceCalculationStrategy(
    productId: String, orderCache: OrderCache
) : PriceCalculationStrategy(productId, orderCache) {
    override fun calculatePrice(): Price? = null
}
