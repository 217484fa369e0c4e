/*
 * Keeps per-product, per-warehouse counts of ordered and gift items in the shared OrderCache and
 * totals the order from them. Count changes are written into orderCache.addedCounts or giftCounts.
 * A user-initiated change to an ordered count then saves or deletes the draft. getSum reads the
 * same addedCounts and prices each product in the relationship currency. It applies discount
 * offers and returns both a discounted total and an undiscounted base-price total.
 */
package biz.selmedex.sfa.useCases.order.main.business

import biz.selmedex.sfa.di.scopes.task.ActivityScope
import biz.selmedex.sfa.useCases.order.main.OrderSaveInteractor
import biz.selmedex.sfa.useCases.order.main.business.price.PriceCalculationFactory
import biz.selmedex.sfa.useCases.order.main.business.price.calculator_strategy.PriceCalculatorByBasePrice
import biz.selmedex.sfa.useCases.order.main.business.price.normalizeDiscount
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.Price
import biz.selmedex.sfa.useCases.order.main.models.ProductCount
import javax.inject.Inject

@ActivityScope
class CountChangeManager @Inject constructor(
    val orderCache: OrderCache,
    val saveInteractor: OrderSaveInteractor,
) {

    /**
     * Requires an entry for productId in addedCounts; getSum calls it only after checking that
     * entry.
     */
    fun getAddedCountFromAllWarehouses(productId: String): Double {
        return orderCache.addedCounts[productId]!!.fromAllWarehouses
    }

    @JvmOverloads
    fun changeProductCount(
        productId: String,
        count: Double,
        warehouseId: String?,
        isUserInitiated: Boolean = false,
    ) {
        // Reuses the product's ProductCount so counts at other warehouses are kept, or starts a
        // new one.
        var productCount = orderCache.addedCounts[productId]
        if (productCount == null) {
            productCount = ProductCount()
        }
        // A null warehouse stores the count under the order's default warehouse, or under an empty
        // id when settings have none.
        if (warehouseId == null) {
            productCount.putByDefaultWarehouse(orderCache.orderSettings.warehouseId.orEmpty(), count)
        } else {
            productCount.put(warehouseId, count)
        }
        orderCache.addedCounts[productId] = productCount
        // Only user edits touch the draft: it is saved while orderCache.added has items and
        // deleted once that is empty.
        if (isUserInitiated) {
            if (orderCache.added.isNotEmpty()) {
                saveInteractor.saveDraft(false)
            } else {
                saveInteractor.deleteDraft()
            }
        }
    }

    /**
     * Changes the amount and currency of this Price in place and returns the same object. With no
     * exchange for the pair, both stay as they were. Returns null only when there is no amount.
     */
    fun Price.convertOrderCurrency(currencyTo: String): Price? {
        if (price == null) return null
        val exchange = orderCache.exchangeUtils.getExchange(currency, currencyTo)
        if (exchange != null) {
            price = price!! * exchange.rate
            this.currency = currencyTo
        }
        return this
    }

    fun getPrice(price: Price, currency: String): Double {
        return price.convertOrderCurrency(currency)!!.price!!
    }

    fun getSum(): Sum {
        var sum = 0.0
        var basePriceSum = 0.0

        for (productId in orderCache.addedCounts.keys) {
            val priceData = PriceCalculationFactory.getInstance(productId, orderCache).price
            val basePriceData = PriceCalculatorByBasePrice(productId, orderCache).price

            // Products without a calculated price add to neither total; a missing base price
            // counts as 0.0 in basePriceSum only.
            if (orderCache.addedCounts[productId] != null && priceData != null) {
                var price = getPrice(priceData, orderCache.orderSettings.relationshipIso)
                val basePrice = basePriceData?.let { getPrice(it, orderCache.orderSettings.relationshipIso) } ?: 0.0
                val count = getAddedCountFromAllWarehouses(productId)

                // Each per-position offer whose groups contain this product multiplies the unit
                // price by normalizeDiscount(offer.discount), so matching offers compound. If two
                // offers each give 0.9, a price of 10 becomes 8.1.
                orderCache.appliedDiscountPromoOffers
                    .filter { it.isDiscountPerPositions }
                    .forEach { offer ->
                        val applies = offer.positionGroups.any { group ->
                            group.positions.any { it.productId == productId }
                        }
                        if (applies) price *= normalizeDiscount(offer.discount)
                    }

                sum += price * count
                basePriceSum += basePrice * count
            }
        }

        // Per-order offers scale the discounted sum after all products are added and leave
        // basePriceSum unchanged.
        orderCache.appliedDiscountPromoOffers
            .filter { it.isDiscountPerOrder }
            .forEach { offer -> sum *= normalizeDiscount(offer.discount) }

        return Sum(sum, basePriceSum)
    }

    @JvmOverloads
    fun onGiftCountChanged(productId: String, count: Double, warehouseId: String? = null) {
        // Same update as changeProductCount, but on giftCounts and never touching the draft.
        var productCount = orderCache.giftCounts[productId]
        if (productCount == null) {
            productCount = ProductCount()
        }

        if (warehouseId == null) {
            productCount.putByDefaultWarehouse(orderCache.orderSettings.warehouseId.orEmpty(), count)
        } else {
            productCount.put(warehouseId, count)
        }

        orderCache.giftCounts[productId] = productCount
    }

    data class Sum(
        val sum: Double,
        val basePriceSum: Double,
    )
    companion object {
        const val TAG = "CountChangeManager"
    }

}
