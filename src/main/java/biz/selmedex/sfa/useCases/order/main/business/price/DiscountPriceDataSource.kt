/*
 * Computes a product's price in a chosen price category, looked up through
 * PriceCategoryPriceGetter from the product's prices in orderCache, after discount multipliers are
 * applied. Both methods throw if the product is not in orderCache.products.
 */
package biz.selmedex.sfa.useCases.order.main.business.price

import biz.selmedex.sfa.useCases.order.main.models.OrderCache

import javax.inject.Inject

class DiscountPriceDataSource @Inject constructor(
    private val orderCache: OrderCache,
    private val priceCategoryPriceGetter: PriceCategoryPriceGetter,
) {

    fun getDiscountSum(
        productId: String,
        priceCategoryId: String?,
        discounts: List<Double>,
    ): Double {
        val priceByPriceCategoryId = orderCache.products[productId]!!.productPrices
            .let { priceCategoryPriceGetter.getPriceByPriceCategoryId(priceCategoryId, it) }
        val defaultPrice = priceByPriceCategoryId?.price ?: 0.0
        var price = defaultPrice
        var priceBeforeLastDiscount = defaultPrice
        var index = 0
        // Applies the multipliers in order and keeps the price seen before the last one, so the
        // result is the change caused by the last multiplier: 100 with [0.9, 0.8] gives 72 − 90 =
        // −18, and an empty list gives 0.0.
        discounts.forEach { discount ->
            if (index == discounts.lastIndex) priceBeforeLastDiscount = price
            price *= discount
            index++
        }
        return price - priceBeforeLastDiscount
    }

    fun getPrice(
        productId: String,
        priceCategoryId: String?,
        discount: Double?,
        defaultDiscount: Double?,
    ): Double? {
        val priceByPriceCategoryId = orderCache.products[productId]!!.productPrices
            .let { priceCategoryPriceGetter.getPriceByPriceCategoryId(priceCategoryId, it) }

        // The default discount is written back onto the looked-up price object before the second
        // discount multiplies it.
        if (defaultDiscount != null && defaultDiscount != 0.1 && priceByPriceCategoryId != null) {
            priceByPriceCategoryId.price = priceByPriceCategoryId.price?.times(defaultDiscount)
        }

        return if (discount != null && discount != 0.1) {
            priceByPriceCategoryId?.price?.times(discount)
        } else {
            priceByPriceCategoryId?.price
        }
    }
}
