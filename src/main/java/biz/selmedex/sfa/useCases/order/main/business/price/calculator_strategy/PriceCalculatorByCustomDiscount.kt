/*
 * Prices a product from the category and discount in its changed-price entry. It also applies the
 * value from DefaultDiscountCalculator.getNormalized when that returns one.
 */
package biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy

import biz.selmedex.sfa.useCases.order.main.business.price.DefaultDiscountCalculator
import biz.selmedex.sfa.useCases.order.main.business.price.denormalizeDiscount
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.Price

class PriceCalculatorByCustomDiscount(
    productId: String,
    orderCache: OrderCache,
    private val defaultDiscountCalculator: DefaultDiscountCalculator
) : PriceCalculationStrategy(productId, orderCache) {

    override fun calculatePrice(): Price? {
        val basePrice = defaultDiscountCalculator.getNormalized(productId)
        val visibleDiscounts = ArrayList<Double>()
        val changedPrice = orderCache.changedPrices[productId]
        // A changed-price entry with a category is required; without it this throws before any
        // price lookup.
        val priceCategory = changedPrice!!.priceCategoryId!!
        val basePrice1 = getBasePrice(priceCategory)

        return if (basePrice1 != null) {
            val currentDiscount = changedPrice.discount!!
            val newPrice: Double
            // With a getNormalized value, both multipliers apply and both go into
            // visibleDiscounts, e.g. 100.0 × 0.9 × 0.95 = 85.5. Otherwise only the changed
            // discount applies and the list stays empty.
            if (basePrice != null) {
                val discount = basePrice.toDouble()
                visibleDiscounts.add(discount)
                visibleDiscounts.add(currentDiscount)
                newPrice = basePrice1.price!! * discount * currentDiscount
            } else {
                newPrice = basePrice1.price!! * currentDiscount
            }
            // The second argument comes only from the changed discount, negated after
            // denormalizeDiscount, never from the getNormalized value.
            Price(newPrice, -denormalizeDiscount(currentDiscount), basePrice1.currency, basePrice1.priceCategoryId, visibleDiscounts)
        } else {
            null
        }
    }

}
