/*
 * Prices a product from the price category chosen in its changed-price entry, optionally scaled by
 * that entry's default discount. Returns null when there is no entry or the entry has no category.
 */
package biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy

import biz.selmedex.sfa.useCases.order.main.business.price.denormalizeDiscount
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.Price

class PriceCalculatorByChangedPriceCategory(productId: String, orderCache: OrderCache) : PriceCalculationStrategy(productId, orderCache) {

    override fun calculatePrice(): Price? {
        val changedPrice = orderCache.changedPrices[productId]
        var price: Price? = null
        val priceCategoryId = changedPrice?.priceCategoryId

        if (priceCategoryId != null) {
            // getBasePrice takes the category as given, without adjusting it through priceUtils.
            price = getBasePrice(priceCategoryId)

            val changedDiscount = orderCache.changedPrices[productId]?.defaultDiscount?.toDouble()

            if (changedDiscount != null) {

                val discountToCutomer = -denormalizeDiscount(changedDiscount)
                // defaultDiscount is used directly as a multiplier, e.g. a base of 50.0 with 0.8
                // gives 40.0; a missing base price throws here.
                val priceForCustomer = price?.price!! * changedDiscount
                price = Price(priceForCustomer, discountToCutomer, price?.currency, price?.priceCategoryId)
            }
        }

        return price
    }

}
