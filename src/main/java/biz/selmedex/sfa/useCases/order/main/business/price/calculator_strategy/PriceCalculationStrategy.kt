/*
 * Base for the price calculators: each subclass supplies calculatePrice, and reading price passes
 * that result through currency conversion and then default packaging for productId.
 */
package biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy

import biz.selmedex.sfa.useCases.order.main.business.price.PriceCategoryPriceGetter
import biz.selmedex.sfa.useCases.order.main.mapper.product.DefaultPackagingProvider
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.Price

abstract class PriceCalculationStrategy(var productId: String, var orderCache: OrderCache) {

    /**
     * Built once from the constructor's cache, so reassigning orderCache later does not change
     * what this helper reads; productId is read on every call.
     */
    private val priceCategoryPriceGetter: PriceCategoryPriceGetter = PriceCategoryPriceGetter(orderCache, DefaultPackagingProvider(orderCache))
    abstract fun calculatePrice(): Price?

    fun getBasePrice(priceCategory: String): Price? {
        return priceCategoryPriceGetter.getBasePrice(priceCategory, productId)
    }

    fun getBasePriceAndCorrectPriceCategory(priceCategory: String): Price? {
        return priceCategoryPriceGetter.getBasePriceAndCorrectPriceCategory(priceCategory, productId)
    }

    /**
     * Recomputed on every read, so calculatePrice runs again each time.
     */
    val price: Price?
        get() = priceCategoryPriceGetter.getPriceWithCorrectCurrencyAndPackaging(calculatePrice(), productId)
}
