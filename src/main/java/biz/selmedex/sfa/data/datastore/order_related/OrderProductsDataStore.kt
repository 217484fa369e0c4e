/*
 * Turns a stream of stored product lists into view products for an order screen, logging elapsed
 * time at each stage. Each list is mapped to domain products keyed by string, given related
 * fields, and written into the injected OrderCache. Settings conflicts may then be resolved, and
 * view products are built with the store checks for the cached trade outlet.
 */
package biz.selmedex.sfa.data.datastore.order_related

import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.data.datastore.store_check.StoreCheckDataStore
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings
import biz.selmedex.sfa.data.models.models.Product
import biz.selmedex.sfa.useCases.order.main.SettingsUpdateUseCase
import biz.selmedex.sfa.useCases.order.main.mapper.product.DbToDomainProductsMapper
import biz.selmedex.sfa.useCases.order.main.mapper.product.DomainToViewProductMapper
import biz.selmedex.sfa.useCases.order.main.models.DomainProduct
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.ViewProduct
import io.reactivex.Observable
import javax.inject.Inject

class OrderProductsDataStore @Inject constructor(
    private val relatedProductFieldsDataStore: RelatedProductFieldsDataStore,
    private val storeCheckRepository: StoreCheckDataStore,
    private val dbToDomainProductsMapper: DbToDomainProductsMapper,
    private val domainToViewProductMapper: DomainToViewProductMapper,
    private val settingsUpdateUseCase: SettingsUpdateUseCase,
    private val orderCache: OrderCache
) {

    /**
     * Replaces any product already cached under the same key. An empty map leaves the cache
     * unchanged. It writes to the cache passed in, which getProducts sets to the injected one.
     */
    fun addProductsToCache(
        orderCache: OrderCache,
        domainProductsMapWithRelatedFields: LinkedHashMap<String, DomainProduct>
    ) {
        domainProductsMapWithRelatedFields.forEach {
            orderCache.products[it.key] = it.value
        }
    }



    /**
     * Every emission of productsObservable runs the whole chain again. Because the stages use
     * flatMap, results from successive emissions can interleave. time is a start instant in
     * milliseconds, so with time = 1000 and a clock of 1250 each log shows 250 after the uuid.
     */
    fun getProducts(
        productsObservable: Observable<List<Product>>,
        shouldResolveConflicts: Boolean = false,
        time: Long,
        uuid: String,
        shouldCorrectAddedCountByDefaultPackaging: Boolean = false,
        settings: OrderRelationshipSettings? = null
    ): Observable<List<ViewProduct>> {
        return productsObservable
            .doOnNext {
                LogUtils.log(
                    "OrderProductsDataStore",
                    "productsObservable after $uuid ${System.currentTimeMillis() - time}"
                )
            }
            .map { products ->
                dbToDomainProductsMapper.map(products)
            }
            .doOnNext {
                LogUtils.log(
                    "OrderProductsDataStore",
                    "dbToDomainProductsMapper after $uuid ${System.currentTimeMillis() - time}"
                )
            }
            .flatMap { domainProductsMap ->
                relatedProductFieldsDataStore.getRelatedProductFields(orderCache, domainProductsMap)
            }
            .doOnNext {
                LogUtils.log(
                    "OrderProductsDataStore",
                    "getRelatedProductFields after $uuid ${System.currentTimeMillis() - time}"
                )
            }
            .doOnNext { domainProductsMapWithRelatedFields ->
                addProductsToCache(orderCache, domainProductsMapWithRelatedFields)
            }
            .doOnNext {
                LogUtils.log(
                    "OrderProductsDataStore",
                    "addProductsToCache after $uuid ${System.currentTimeMillis() - time}"
                )
            }
            .doOnNext {
                // Runs only when the flag is set and settings are given, so the flag alone skips
                // it. It comes after the cache holds the new products and before the view mapping
                // reads orderCache.
                if (shouldResolveConflicts && settings != null) {
                    settingsUpdateUseCase.resolveConflicts(settings)
                }
            }
            .doOnNext {
                LogUtils.log(
                    "OrderProductsDataStore",
                    "resolveConflicts after $uuid ${System.currentTimeMillis() - time}"
                )
            }
            .flatMap { domainProductsMap ->
                storeCheckRepository.getStoreChecksByTradeOutletIds(listOf(orderCache.orderSettings.tradeOutletId))
                    .map { storeChecks ->
                        domainToViewProductMapper.map(domainProductsMap.values, orderCache, storeChecks, shouldCorrectAddedCountByDefaultPackaging)
                    }
            }
            .doOnNext {
                // The trade outlet id is read from orderCache.orderSettings when each list reaches
                // the store-check stage. View products follow the iteration order of the map's
                // values.
                LogUtils.log(
                    "OrderProductsDataStore",
                    "getProducts() after $uuid ${System.currentTimeMillis() - time}"
                )
            }
    }
}
