/*
 * Returns the product's promotion price and currency from the order cache unchanged, without
 * setting a discount or price category. A missing promotion price makes the !! throw.
 */
package biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy

import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.Price

class PriceCalculatorByPromotionPrice(
    productId: String,
    orderCache: OrderCache
) : PriceCalculationStrategy(productId, orderCache) {

    override fun calculatePrice(): Price? {
        val promotionPrice = orderCache.promotionPrice(productId)!!
        return Price(
            price = promotionPrice.price,
            currency = promotionPrice.currencyIso
        )
    }
}
