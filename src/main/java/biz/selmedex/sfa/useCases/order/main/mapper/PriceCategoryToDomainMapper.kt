/*
 * Builds a DomainPriceCategory for one price category. It finds the product's price for that
 * category, takes it in the correct currency through PriceCategoryPriceGetter and, when a base
 * price exists, works out the margin of that price over the base price. Currency conversion uses
 * the exchange utilities held by the order cache.
 */
package biz.selmedex.sfa.useCases.order.main.mapper

import biz.selmedex.sfa.data.models.models.PriceCategory
import biz.selmedex.sfa.data.models.models.ProductPrice
import biz.selmedex.sfa.useCases.order.main.business.price.PriceCategoryPriceGetter
import biz.selmedex.sfa.useCases.order.main.models.DomainPriceCategory
import biz.selmedex.sfa.useCases.order.main.models.OrderCache

import javax.inject.Inject

class PriceCategoryToDomainMapper @Inject constructor(
    private val orderCache: OrderCache,
    private val priceCategoryPriceGetter: PriceCategoryPriceGetter
) {

    /**
     * Multiplies sum by the rate from currencyFrom to currencyTo; 100 with a rate of 0.5 gives 50.
     * With no exchange entry or no rate, sum is returned unchanged.
     */
    fun convertToCurrency(
        sum: Double,
        currencyFrom: String,
        currencyTo: String
    ): Double {
        val usd = orderCache.exchangeUtils.getExchange(
            currencyFrom,
            currencyTo
        )

        return usd?.rate?.let { sum * it } ?: sum
    }

    fun map(priceCategory: PriceCategory, productPrices: List<ProductPrice>?, baseProductPrices: List<ProductPrice>?): DomainPriceCategory {
        val priceForCategory = priceCategoryPriceGetter.getProductPriceByPriceCategoryId(priceCategory.id, productPrices)

        val productPrice = priceCategoryPriceGetter.getPriceWithCorrectCurrency(priceForCategory)
        val currentPrice = productPrice?.price
        val currency = productPrice?.currency
        // Only the first base price is used.
        val basePrice = baseProductPrices?.firstOrNull()

        // Any missing piece (price, amount, currency or base price) gives a category with no
        // margin fields.
        return if (productPrice == null || currentPrice == null || currency == null || basePrice == null) {
            DomainPriceCategory(
                id = priceCategory.id,
                name = priceCategory.name,
                price = productPrice,
                priceDescription = priceForCategory?.description
            )
        } else {
            // The base price is converted only when its currency differs from the category price's
            // currency.
            val basePriceInOrderCurrency = if (basePrice.currencyIso == currency) {
                basePrice.price!!
            } else {
                convertToCurrency(basePrice.price!!, basePrice.currencyIso!!, currency)
            }

            // The margin is relative to the selling price: a current price of 120 and a base of 90
            // give an amount of 30 and a percent of 25. A zero current price leaves the percent
            // null.
            val marginAmount = currentPrice - basePriceInOrderCurrency
            val marginPercent = if (currentPrice != 0.0) marginAmount / currentPrice * 100 else null

            DomainPriceCategory(
                id = priceCategory.id,
                name = priceCategory.name,
                price = productPrice,
                priceDescription = priceForCategory?.description,
                marginAmount = marginAmount,
                marginPercent = marginPercent,
                marginCurrency = currency
            )
        }
    }
}
