/*
 * Builds Price values from a product's catalogue prices. It finds the entry for a price category
 * and copies it into a Price, converts the amount to the relationship currency when the order
 * settings ask for that, and can then scale it by the product's default packaging. Products, price
 * categories, exchange rates and settings all come from the injected OrderCache. Conversion and
 * packaging change the Price they receive in place and return that same object.
 */
package biz.selmedex.sfa.useCases.order.main.business.price

import biz.selmedex.sfa.data.models.models.ProductPrice
import biz.selmedex.sfa.useCases.order.main.mapper.product.DefaultPackagingProvider
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.Price
import javax.inject.Inject

class PriceCategoryPriceGetter @Inject constructor(
    private val orderCache: OrderCache,
    private val defaultPackagingProvider: DefaultPackagingProvider,
) {

    /**
     * Multiplies the amount by the packaging value, e.g. 4.0 with a packaging value of 6 gives
     * 24.0; with no packaging or no amount the price comes back unchanged.
     */
    fun applyPackaging(price: Price?, productId: String): Price? {

        val result = price ?: return null
        val packaging = defaultPackagingProvider.get(productId)
        if (packaging != null && result.price != null) {
            result.price = result.price!! * packaging.value
        }

        return result
    }

    fun mapProductPriceToPrice(productPrice: ProductPrice?): Price? {

        return productPrice?.let { Price(it.price, null, it.currencyIso, it.priceCategoryId) }
    }

    fun convertCurrencyIfNeed(price: Price?): Price? {

        if (price == null) {
            return price
        }

        val exchangeUtils = orderCache.exchangeUtils
        val relationshipIso = orderCache.orderSettings.getRelationshipIso()
        val hasToConvertCurrency = orderCache.orderSettings.isHasToConvertCurrency()

        val exchange = exchangeUtils.getExchange(price.currency, relationshipIso)

        // Applied only when the setting is on and a rate exists from the price's currency, e.g.
        // 10.0 at rate 2.5 becomes 25.0 in the relationship currency; the amount must then be
        // non-null.
        if (hasToConvertCurrency && exchange != null) {
            price.price = price.price!! * exchange.rate
            price.currency = relationshipIso
        }

        return price
    }

    fun getPriceWithCorrectCurrency(price: ProductPrice?): Price? {

        val price1 = mapProductPriceToPrice(price)
        return convertCurrencyIfNeed(price1)
    }

    fun getProductPriceByPriceCategoryId(
        priceCategoryId: String?,
        productPrices: List<ProductPrice>?
    ): ProductPrice? {

        if (productPrices == null) return null

        // The first match in list order wins, so later duplicates are ignored; a null category id
        // matches entries whose category is also null.
        for (price in productPrices) {
            if (price.priceCategoryId == priceCategoryId) {
                return price
            }
        }

        return null
    }

    fun isPriceCategoryValid(priceCategoryId: String): Boolean {
        for (category in orderCache.priceUtils.getPriceCategories()) {
            if (category.id == priceCategoryId) {
                return true
            }
        }
        return false
    }

    fun getPriceByPriceCategoryId(
        priceCategoryId: String?,
        productPrices: List<ProductPrice>?
    ): Price? {

        val basePrice = getProductPriceByPriceCategoryId(priceCategoryId, productPrices) ?: return null
        return convertCurrencyIfNeed(mapProductPriceToPrice(basePrice))
    }

    fun getPriceWithCorrectCurrencyAndPackaging(price: Price?, productId: String): Price? {

        val price1 = convertCurrencyIfNeed(price)
        return applyPackaging(price1, productId)
    }

    fun getBasePrice(priceCategory: String, productId: String): Price? {
        val domainProduct = orderCache.products[productId]
        return getPriceByPriceCategoryId(priceCategory, domainProduct?.productPrices)
    }

    fun getBasePriceAndCorrectPriceCategory(priceCategory: String, productId: String): Price? {

        // The lookup category comes from priceUtils for the cached product. Unlike getBasePrice,
        // this path needs the product and its price list to be present.
        val correctPriceCategory = orderCache.priceUtils.getPriceCategoryId(orderCache.products[productId], priceCategory)
        val productPrice = orderCache.products[productId]!!.productPrices!!
        return getPriceByPriceCategoryId(correctPriceCategory, productPrice)
    }
}
