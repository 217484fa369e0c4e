/*
 * Totals the products added to the order cache per currency, converts those totals into each
 * configured currency, and computes the order margin against cost prices. calculateSums is the
 * shared core. It walks orderCache.added, takes each quantity for one warehouse or for all, prices
 * the product through PriceCalculationFactory, applies discount offers, and accumulates the
 * results by currency ISO. getSums wraps the raw totals as Sum records. getSumsInCurrencies and
 * getSumInCurrency fold the totals through orderCache.exchangeUtils.
 * getCurrencyToTotalOrderMarginMap prices the same products, loads their cost prices, and sums
 * price minus cost, times quantity, in every currency.
 */
package biz.selmedex.sfa.useCases.order.main.business.saver

import biz.selmedex.sfa.core.utils.NumberUtils
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStoreImpl
import biz.selmedex.sfa.data.models.models.ProductPrice
import biz.selmedex.sfa.data.models.models.Sum
import biz.selmedex.sfa.useCases.order.main.business.price.PriceCalculationFactory
import biz.selmedex.sfa.useCases.order.main.business.price.normalizeDiscount
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.Price
import biz.selmedex.sfa.useCases.order.main.models.ProductCount
import java.math.BigDecimal
import java.util.UUID
import javax.inject.Inject

class OrderSumProvider @Inject constructor(
    val orderCache: OrderCache,
    private val productPriceStateDataStore: ProductPriceDataStoreImpl,
) {

    /**
     * A null warehouseId means the quantity across all warehouses; otherwise only the count held
     * for that warehouse is used.
     */
    private fun getQuantityInWarehouse(warehouseId: String?, e: Map.Entry<String, ProductCount>): Double {
        val quantity = if (warehouseId == null) {
            // все склады
            e.value.fromAllWarehouses
        } else {
            e.value.getByWarehouse(warehouseId)
        }
        return quantity
    }

    /**
     * Returns currency ISO mapped to the summed line totals. Products with zero quantity, no price
     * or a different group are skipped. Example: quantity 2 at price 10, with one matching
     * per-position offer that normalizes to 0.9 and one per-order offer that normalizes to 0.5,
     * gives 2 × 9 = 18, then 18 × 0.5 = 9 added to that currency.
     */
    private fun calculateSums(warehouseId: String?, groupId: String?): HashMap<String, BigDecimal> {
        val sums = HashMap<String, BigDecimal>()
        for (e in orderCache.added) {
            val productId = e.key
            val quantity =
                getQuantityInWarehouse(
                    warehouseId,
                    e
                )
            val price = PriceCalculationFactory
                .getInstance(productId, orderCache)
                .price
            val matchesGroup = matchesGroup(groupId, productId)

            if (!NumberUtils.doubleEquals(quantity, 0.0) && price != null && price.price != null && matchesGroup) {

                var calculatedPrice = price.price!!.toDouble()

                // A per-position offer applies only when one of its position groups lists this
                // product; several matching offers multiply together.
                orderCache.appliedDiscountPromoOffers.filter { it.isDiscountPerPositions }.forEach { offer ->

                    if (offer.positionGroups.any { group -> group.positions.any { position -> position.productId == productId } })
                        calculatedPrice *= normalizeDiscount(offer.discount)
                }

                val currentSum = sums[price.currency] ?: BigDecimal.ZERO
                // The BigDecimal is built from a Double product, so it carries any binary rounding
                // of quantity × calculatedPrice.
                val newSum = BigDecimal(quantity * calculatedPrice)
                var promoOfferAppliedSum = newSum

                // Per-order offers multiply this product's line sum before it is added to the
                // total for its currency.
                orderCache.appliedDiscountPromoOffers.filter { it.isDiscountPerOrder }.forEach { offer ->

                    promoOfferAppliedSum *= BigDecimal(normalizeDiscount(offer.discount))
                }

                sums[price.currency!!] = currentSum.add(promoOfferAppliedSum)
            }
        }

        return sums
    }

    /**
     * A null groupId accepts every product; otherwise the product must be present in
     * orderCache.products, or the !! throws.
     */
    private fun matchesGroup(groupId: String?, productId: String): Boolean {
        if (groupId == null)
            return true
        else {
            val product = orderCache.products[productId]
            product!!
            return product.groupId == groupId
        }
    }

    /**
     * When no rate exists for the pair, the amount comes back unchanged, still in the source
     * currency. Example: 100 at rate 0.5 gives 50.
     */
    fun convertToCurrency(sum: Double, currencyFrom: String, currencyTo: String): Double {
        val exchangeUtils = orderCache.exchangeUtils
        val exchangeRate = exchangeUtils.getExchange(currencyFrom, currencyTo)
        var result = sum
        exchangeRate?.let {
            result = sum * it.rate
        }
        return result
    }

    /**
     * Appends one Sum labelled with the map's first currency, holding the plain total of all
     * currencies with no conversion. The map must be non-empty, because first() throws on an empty
     * key set.
     */
    private fun addTotalSum(
        sumsMap: HashMap<String, BigDecimal>,
        sumsInCurrency: ArrayList<Sum>,
    ) {
        val totalSum = Sum()
        totalSum.currencyIso = sumsMap.keys.first()
        var total = 0.0

        sumsMap.forEach {
            total += it.value.toDouble()
        }
        totalSum.sum = total
        sumsInCurrency.add(totalSum)
    }

    /**
     * Recomputes every converted total and returns the one whose currencyIso matches. With no
     * configured currencies, only the first summed currency can match.
     */
    fun getSumInCurrency(warehouseId: String?, groupId: String?, currency: String): Sum? {
        getSumsInCurrencies(warehouseId = warehouseId, groupId = groupId)
            .forEach { if (currency == it.currencyIso) return it }
        return null
    }


    /**
     * orderId is only stored on each Sum, and each call draws fresh random ids, so repeated calls
     * give the same totals under different ids.
     */
    fun getSums(warehouseId: String?, orderId: String?, groupId: String? = null): List<Sum> {
        val sums: MutableList<Sum> = ArrayList()
        val sumResults = calculateSums(warehouseId, groupId)
        if (sumResults.isNotEmpty())
            for (currencyISO in sumResults.keys) {
                val s = sumResults[currencyISO]
                val sum = Sum()
                sum.id = UUID.randomUUID().toString()
                sum.orderId = orderId
                sum.currencyIso = currencyISO
                sum.sum = s!!.toDouble()
                sums.add(sum)
            }

        return sums
    }

    fun getSumsInCurrencies(warehouseId: String? = null, groupId: String? = null): List<Sum> {
        val sums = calculateSums(warehouseId, groupId)
        val sumsInCurrency: MutableList<Sum> = ArrayList()
        val currencyList = orderCache.exchangeUtils.currencies

        // With no configured currencies, the result is a single unconverted total, or nothing if
        // nothing was summed.
        if (currencyList.isEmpty() && sums.isNotEmpty()) {
            // The cast holds because sumsInCurrency is created as an ArrayList just above.
            addTotalSum(
                sums,
                sumsInCurrency as ArrayList<Sum>
            )
        }

        // Each configured currency gets one Sum that adds up every currency's total converted into
        // it; totals with no exchange rate are added unconverted.
        currencyList.forEach { toCurrency ->
            val calculatedSum = Sum()
            sums.forEach {
                calculatedSum.sum = calculatedSum.sum + convertToCurrency(
                    it.value.toDouble(),
                    it.key,
                    toCurrency
                )
            }
            calculatedSum.currencyIso = toCurrency
            sumsInCurrency.add(calculatedSum)
        }

        return sumsInCurrency
    }

    /**
     * Only products that have a price and a nonzero quantity across all warehouses count, and a
     * null result from the data store yields an empty map. Products with no cost price, price or
     * currency are skipped. Example: price 12, cost 8 and quantity 3 add 12 to that currency's
     * margin.
     */
    fun getCurrencyToTotalOrderMarginMap(costPriceCategoryId: String): Map<String, Double> {
        // Keys are product ids; values are each product's calculated price.
        val currencyToTargetCurrencyPricesMap = HashMap<String, Price>()
        val productIdToProductCountsMap = HashMap<String, Double>()

        for ((productId, productCount) in orderCache.added) {
            val productTargetCurrencyPrice = PriceCalculationFactory
                .getInstance(productId, orderCache)
                .price
            val quantity = productCount.fromAllWarehouses

            if (productTargetCurrencyPrice != null && !NumberUtils.doubleEquals(quantity, 0.0)) {
                currencyToTargetCurrencyPricesMap[productId] = productTargetCurrencyPrice
                productIdToProductCountsMap[productId] = quantity
            }
        }

        val productPrices = productPriceStateDataStore.getProductPricesBlocking(
            costPriceCategoryId,
            currencyToTargetCurrencyPricesMap.keys
        ).takeIf { it != null } ?: return mapOf()

        // Indexes cost prices by product id; if a product appears twice, the later entry wins.
        val productIdToProductCostPricesMap = HashMap<String, ProductPrice>(productPrices.size)

        productPrices.forEach {
            val productId = it.productId
            productIdToProductCostPricesMap[productId] = it
        }

        val currencyToTotalOrderMarginMap = HashMap<String, Double>()

        orderCache.exchangeUtils.currencies.forEach { targetCurrency ->
            var totalOrderMargin = 0.0

            currencyToTargetCurrencyPricesMap.forEach { (productId, targetCurrencyPrice) ->

                targetCurrencyPrice.price?.let { price ->
                    val productTargetCurrency = targetCurrencyPrice.currency
                    productTargetCurrency?.let { targetCurrency1 ->

                        var targetPrice = price
                        // The sale price is converted only when its currency differs from the
                        // target currency.
                        if (targetCurrency1 != targetCurrency) {
                            targetPrice =
                                convertToCurrency(
                                    sum = price,
                                    currencyFrom = targetCurrency1,
                                    currencyTo = targetCurrency
                                )
                        }

                        productIdToProductCostPricesMap[productId]?.let { productCostPrice ->

                            var productCostPriceInTargetCurrency: Double?

                            if (productCostPrice.currencyIso == targetCurrency) {
                                productCostPriceInTargetCurrency = productCostPrice.price
                            } else {
                                productCostPriceInTargetCurrency =
                                    convertToCurrency(
                                        sum = productCostPrice.price!!,
                                        currencyFrom = productCostPrice.currencyIso!!,
                                        currencyTo = targetCurrency
                                    )
                            }

                            productIdToProductCountsMap[productId]?.let { productCount ->

                                totalOrderMargin +=
                                    (targetPrice - productCostPriceInTargetCurrency!!) * productCount
                            }
                        }
                    }
                }
            }
            // A currency with no qualifying products still gets an entry of 0.0.
            currencyToTotalOrderMarginMap[targetCurrency] = totalOrderMargin
        }
        return currencyToTotalOrderMarginMap
    }
}
