/*
 * Computes a product's price under a promo offer, in one of two ways. When the offer overrides
 * discounts, the offer's discount alone is applied to the base price of the order settings' price
 * category. Otherwise the price from the factory's usual calculation is kept, and the offer's
 * discount is added to the discount it already has, capped at discountsSumMax. Either branch
 * returns null when no price is found.
 */
package biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy

import biz.selmedex.sfa.promoOffers2.PromoOffer2
import biz.selmedex.sfa.useCases.order.main.business.price.PriceCalculationFactory
import biz.selmedex.sfa.useCases.order.main.business.price.normalizeDiscount
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.Price

class PriceCalculatorByPromoOffer(
    val promoOffer: PromoOffer2,
    productId: String,
    orderCache: OrderCache
) : PriceCalculationStrategy(productId, orderCache) {

    override fun calculatePrice(): Price? {
        return if (promoOffer.isOverrideDiscounts) {
            val basePriceCategoryId = orderCache.orderSettings.priceCategoryId

            getBasePriceAndCorrectPriceCategory(basePriceCategoryId)?.let { price ->
                Price(
                    price = price.price!! * normalizeDiscount(promoOffer.discount!!),
                    discount = promoOffer.discount,
                    currency = price.currency,
                    priceCategoryId = price.priceCategoryId
                )
            }
        } else {
            // A factory price with no discount counts as 0.0 before the offer's discount is added.
            PriceCalculationFactory.getInstance(productId, orderCache, true).price
                ?.let { price ->
                    var discountSum = price.discount
                    discountSum = (discountSum ?: 0.0) + promoOffer.discount!!
                    // Example: an existing discount of 10 plus an offer of 15 gives 25; with
                    // discountsSumMax 20 the sum becomes 20.
                    if (discountSum > promoOffer.discountsSumMax!!) {
                        discountSum = promoOffer.discountsSumMax!!.toDouble()
                    }
                    val normalisedDiscountSum = normalizeDiscount(discountSum)
                    // The result keeps the capped total as its discount, not just the offer's
                    // share.
                    Price(
                        price = price.price!! * normalisedDiscountSum,
                        discount = discountSum,
                        currency = price.currency,
                        priceCategoryId = price.priceCategoryId
                    )
                }
        }
    }
}
