/*
 * Gives a product's price as computed by the strategy PriceCalculationFactory picks for it, with
 * applied promo offers taken into account.
 */
package biz.selmedex.sfa.useCases.order.main.business.price

import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.Price

import javax.inject.Inject

class PriceCalculator @Inject constructor(val orderCache: OrderCache) {

    fun getPrice(productId: String): Price? {
        return PriceCalculationFactory.getInstance(productId, orderCache).price
    }
}
