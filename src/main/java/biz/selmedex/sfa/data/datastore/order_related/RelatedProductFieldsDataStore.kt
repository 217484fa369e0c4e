/*
 * Gathers the per-product data an order screen needs beyond the base product records and attaches
 * it to an existing product map. Nine data-store queries are started together and combined with
 * Observables.zip, and the combined results are handed to DbToDomainProductsMapper.mapOtherFields
 * along with the products. Two helpers derive query inputs: one collects packaging ids from the
 * products, and the other fetches recent product statuses from the sales-history use case. The
 * caller's map instance is emitted back rather than a new map.
 */
package biz.selmedex.sfa.data.datastore.order_related

import biz.selmedex.sfa.core.utils.CollectionsUtils
import biz.selmedex.sfa.data.datastore.packaging.PackagingDataStoreImpl
import biz.selmedex.sfa.data.datastore.personal_price.PersonalPriceDataStore
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl
import biz.selmedex.sfa.data.datastore.product_card.models.ProductStatus
import biz.selmedex.sfa.data.datastore.product_price.ProductPriceDataStoreImpl
import biz.selmedex.sfa.useCases.order.main.mapper.product.DbToDomainProductsMapper
import biz.selmedex.sfa.useCases.order.main.models.DomainProduct
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.productCardDeprecated.SalesHistoryUseCaseImpl

import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables

import javax.inject.Inject

class RelatedProductFieldsDataStore @Inject constructor(
    private val productPriceDataStore: ProductPriceDataStoreImpl,
    private val personalPriceDataStore: PersonalPriceDataStore,
    private val orderSalesHistoryDataStore: OrderSalesHistoryDataStore,
    private val packagingDataStore: PackagingDataStoreImpl,
    private val orderProductSetDataStore: OrderProductSetDataStore,
    private val orderPromotionPositionDataStore: OrderPromotionPositionDataStore,
    private val orderWarehouseDataStore: OrderWarehouseDataStore,
    private val orderEntityPropertyDataStore: OrderEntityPropertyDataStore,
    private val productDataStore: ProductDataStoreImpl,
    private val dbToDomainProductsMapper: DbToDomainProductsMapper,
    private val salesHistoryUseCase: SalesHistoryUseCaseImpl,
) {

    /**
     * Collects the packaging ids of all products, skipping products whose packaging list is null
     * or empty; the set removes duplicates, so two products sharing packaging "P1" yield just one
     * "P1".
     */
    private fun getPackagingIds(products: LinkedHashMap<String, DomainProduct>): Set<String> {
        return products.values.flatMap { product ->
            if (CollectionsUtils.notNullAndNotEmpty(product.productPackagings)) {
                product.productPackagings?.map { it.packagingId }.orEmpty()
            } else listOf()
        }.toSet()
    }

    /**
     * Converts the id set to a list because the sales-history use case takes a list.
     */
    private fun getRecentProductStatuses(tradeOutletId: String, productIds: Set<String>): Observable<List<ProductStatus>> =
        salesHistoryUseCase.getRecentProducts(tradeOutletId, productIds.toList())

    fun getRelatedProductFields(
        orderCache: OrderCache,
        products: LinkedHashMap<String, DomainProduct>
    ): Observable<LinkedHashMap<String, DomainProduct>> {

        // The map's keys serve as the product ids for every id-based query below; personal prices
        // are queried by the cached group and brand keys instead.
        val ids = products.keys
        val tradeOutletId = orderCache.orderSettings.tradeOutletId

        // Zip pairs the nth emission of each of the nine sources, so a combined result appears
        // only once every source has emitted; an error from any source fails the whole stream.
        return Observables.zip(
            orderEntityPropertyDataStore.getEntityProperties(products),
            orderWarehouseDataStore.getStocks(ids),

            personalPriceDataStore.getPrices(
                tradeOutletId,
                orderCache.groups.keys,
                orderCache.brands.keys
            ),
            orderPromotionPositionDataStore.getPromotionPositions(ids, tradeOutletId),
            orderSalesHistoryDataStore.getSalesHistory(
                ids,
                tradeOutletId,
                orderCache.userSettings.isSalesHistoryEnabled
            ),
            productPriceDataStore.getProductPrices(ids),

            packagingDataStore.getPackagings(getPackagingIds(products)),
            orderProductSetDataStore.getProductSetPositions(ids, tradeOutletId),
            getRecentProductStatuses(tradeOutletId, ids),
            { entityProperties, strings, personalPrice, promotion,
              salesHistory, productPrices, packagings, productSet, recentStatuses ->
                dbToDomainProductsMapper.mapOtherFields(
                    entityProperties,
                    products,
                    strings,
                    personalPrice,
                    promotion,
                    salesHistory,
                    productPrices,
                    packagings,
                    productSet,
                    recentStatuses
                )

                // The mapper's return value is ignored and the same map instance is emitted, so
                // results reach the caller only through whatever the mapper changed in that map or
                // its products.
                return@zip products
            }
        )
    }
}
