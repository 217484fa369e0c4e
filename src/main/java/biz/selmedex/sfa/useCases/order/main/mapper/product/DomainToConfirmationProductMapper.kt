/*
 * Turns cached DomainProducts into ViewConfirmationProduct rows for one warehouse. The overloads
 * chain from a set of ids, to a collection of products, to one row each. Every row combines the
 * PriceCalculator price, the ordered or gift quantity from the orderCache argument, the stock on
 * that warehouse, and color resource ids that flag insufficient stock. The total also applies
 * every discount offer from the injected OrderCache, which can differ from the orderCache argument
 * used for counts and packagings.
 */
package biz.selmedex.sfa.useCases.order.main.mapper.product

import android.app.Application
import biz.selmedex.sfa.R
import biz.selmedex.sfa.core.utils.NumberUtils
import biz.selmedex.sfa.useCases.order.main.business.price.PriceCalculator
import biz.selmedex.sfa.useCases.order.main.business.price.normalizeDiscount
import biz.selmedex.sfa.useCases.order.main.models.DomainProduct
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.Price
import biz.selmedex.sfa.useCases.order.main.models.ViewConfirmationProduct
import javax.inject.Inject

class DomainToConfirmationProductMapper @Inject constructor(
    private val priceCalculator: PriceCalculator,
    private val productInfoProvider: ProductInfoProvider,
    private val orderCache: OrderCache,
    private val context: Application,
) {
    fun map(
        productIds: Set<String>,
        warehouseId: String,
        orderCache: OrderCache,
    ) : List<ViewConfirmationProduct> {
        // Ids absent from the cache are silently dropped, so the result can be shorter than
        // productIds.
        val domainProducts = productIds
            .mapNotNull { orderCache.products[it] }

        return map(domainProducts, warehouseId, orderCache)
    }

    fun map(
        domainProducts: Collection<DomainProduct>,
        warehouseId: String,
        orderCache: OrderCache,
    ) : List<ViewConfirmationProduct> {
        val viewProducts = mutableListOf<ViewConfirmationProduct>()

        for (domainProduct in domainProducts) {
            viewProducts.add(map(domainProduct, warehouseId, orderCache))
        }

        return viewProducts
    }

    fun map(
        product: DomainProduct,
        warehouseId: String,
        orderCache: OrderCache,
    ) : ViewConfirmationProduct {
        // The quantity is the added count for this warehouse; failing that, the gift count, in
        // which case the returned Price is mutated to 0.0 so the sum reads as zero; failing both,
        // 0.0. Example: no added count and a gift count of 2 give amount 2 and a total of "0 "
        // plus the currency.
        val price = priceCalculator.getPrice(product.id)
        val addedCount = orderCache.addedCounts[product.id]
        val addedCountNumber = addedCount?.getByWarehouse(warehouseId)
            ?: orderCache.giftCounts[product.id]?.getByWarehouse(warehouseId)?.also {
                price?.price = 0.0
            }
            ?: 0.0
        val total = formatTotal(price, addedCountNumber)
        val minOrder = productInfoProvider.getMinOrder(product)
        val available = product.stocks.getByWarehouse(warehouseId)
        // Stock equal to the quantity counts as enough, so zero stock with zero quantity is not
        // flagged.
        val isEnough = available >= addedCountNumber

        val backColor = getStockBackgroundColor(isEnough)
        val textColor = getStockTextColor(isEnough)

        return ViewConfirmationProduct(
            name = product.name,
            article = product.article,
            minOrder = minOrder,
            stocks = NumberUtils.round(available),
            isStocksEnough = isEnough,
            backgroundColor = backColor,
            groupId = product.groupId,
            brandId = product.brandId,
            amount = NumberUtils.roundToTwoDecimalsAndClearDecimalZero(addedCountNumber),
            amountColor = textColor,
            sum = total,
            packaging = orderCache.changedPackagings[product.id]
                ?: product.productPackagings?.firstOrNull { it.packagingId == product.defaultPackaging },
        )
    }

    private fun formatTotal(
        price: Price?,
        addedCount: Double?,
    ) : String {
        // An empty string is shown when there is no price or no quantity.
        val priceValue = price?.price ?: return ""
        if (addedCount == null)
            return ""

        var total = priceValue * addedCount

        // Each applied discount is normalized and multiplied into the running total in turn.
        // Example: a price of 10.0 and an amount of 3.0 give 30.0 before the discount factors are
        // applied.
        for (appliedDiscount in orderCache.appliedDiscountPromoOffers) {
            val discount = normalizeDiscount(appliedDiscount.discount)
            total *= discount
        }

        return "${NumberUtils.roundToTwoDecimalsAndClearDecimalZero(total)} ${price.currency}"
    }

    /**
     * Returns color resource ids, not resolved color values; the caller must resolve them.
     */
    private fun getStockBackgroundColor(isStocksEnough: Boolean) : Int {
        return if (isStocksEnough)
            R.color.color_white
        else R.color.color_main_red_opacity
    }

    private fun getStockTextColor(isStocksEnough: Boolean) : Int {
        return if (isStocksEnough) {
            R.color.black_color_text
        } else R.color.color_main_red
    }
}
