/*
 * Lets the order screen list a product's packagings and switch between them while keeping already
 * added quantities equivalent. getPackagings reads the product from the shared OrderCache and maps
 * its packagings, passing the default packaging id from DefaultPackagingProvider. changePackaging
 * converts the counts in orderCache.addedCounts from the packaging the provider returns to the
 * chosen one. It rounds them to the new packaging's minimum order and multiplicity, records the
 * choice in orderCache.changedPackagings, then rebuilds the view product from the cache.
 */
package biz.selmedex.sfa.useCases.order.main

import biz.selmedex.sfa.data.models.models.ProductPackaging
import biz.selmedex.sfa.useCases.order.main.mapper.PackagingToViewMapper
import biz.selmedex.sfa.useCases.order.main.mapper.product.DefaultPackagingProvider
import biz.selmedex.sfa.useCases.order.main.mapper.product.DomainToViewProductMapper
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.ProductCount
import biz.selmedex.sfa.useCases.order.main.models.ViewPackaging
import biz.selmedex.sfa.useCases.order.main.models.ViewProduct

import io.reactivex.Observable

import java.math.BigDecimal

import javax.inject.Inject

class PackagingUseCase @Inject constructor(
    private val orderCache: OrderCache,
    private val packagingToViewMapper: PackagingToViewMapper,
    private val domainToViewProductMapper: DomainToViewProductMapper,
    private val defaultPackagingProvider: DefaultPackagingProvider
) {

    fun getPackagings(productId: String): Observable<List<ViewPackaging>> {
        // An unknown product id yields an error stream carrying ProductNotFoundException rather
        // than an empty list.
        return orderCache.products[productId]?.let {
            Observable.just(it.productPackagings)
                    .map {
                        packagingToViewMapper.map(it, defaultPackagingProvider.get(productId)
                                ?.packagingId)
                    }
        } ?: Observable.error(ProductNotFoundException("Product with id $productId was not found"))
    }

    fun changePackaging(packagingId: String, productId: String): ViewProduct {
        // Both the product and a packaging with this id must exist in the cache, otherwise a
        // non-null assertion throws.
        val packaging = findPackaging(productId, packagingId)!!
        // Counts are converted before the new packaging is stored in changedPackagings.
        convertAddedCounts(productId, loadPackaging(productId), packaging)
        orderCache.changedPackagings[productId] = packaging
        return getViewProduct(productId)
    }

    private fun findPackaging(productId: String, packagingId: String): ProductPackaging? {
        return orderCache.products[productId]!!.productPackagings!!.find {
            it.packagingId == packagingId
        }
    }

    private fun loadPackaging(productId: String): ProductPackaging {
        return defaultPackagingProvider.get(productId)!!
    }

    private fun convertAddedCounts(
        productId: String, currentPackaging: ProductPackaging, newPackaging: ProductPackaging
    ) {
        // Products with no added counts are left untouched. Each warehouse count is scaled by the
        // ratio of packaging values; for example, 3 of a packaging with value 12 moved to one with
        // value 6 becomes 3 * 12 / 6 = 6 before rounding.
        orderCache.addedCounts[productId]?.let{
            val converted = ProductCount()
            it.countByWarehouse.forEach { (warehouse, oldCount) ->
                converted
                    .put(
                        warehouse,
                        roundCount(
                            (oldCount * currentPackaging.value / newPackaging.value),
                            newPackaging.minOrder,
                            newPackaging.multiplicity
                        )
                    )
            }
            orderCache.addedCounts[productId] = converted
        }
    }

    /**
     * A value below minOrder is replaced by minOrder itself, without multiplicity rounding.
     * Otherwise a count that is not divisible by a non-zero multiplicity is rounded up to the next
     * multiple.
     */
    private fun roundCount(data: Double, minOrder: Double?, multiplicity: Double?): Double {
        val count = BigDecimal.valueOf(data)
        if (minOrder != null && count < BigDecimal.valueOf(minOrder)) return minOrder
        return when {
            multiplicity == null
                || multiplicity == 0.0
                || count.remainder(BigDecimal.valueOf(multiplicity)).toDouble() == 0.0 -> count.toDouble()
            else -> {
                roundUpToMultiplicity(count, multiplicity)
            }
        }
    }

    private fun roundUpToMultiplicity(currentValue: BigDecimal, m: Double): Double {
        val multiplicity = BigDecimal.valueOf(m)
        // Example: 7 with multiplicity 3 gives integral quotient 2, times 3 is 6, plus 3 is 9.
        // Callers only get here when there is a remainder, so adding one step always rounds up.
        return currentValue.divideToIntegralValue(multiplicity)
            .multiply(multiplicity)
            .add(multiplicity)
            .toDouble()
    }

    fun getViewProduct(productId: String): ViewProduct {
        val product = orderCache.products[productId]!!
        return domainToViewProductMapper.map(product, orderCache)
    }
}
