/*
 * Builds the product-set views of an order as reactive streams of adapter models. Both streams
 * read the shared order cache: getProductSets takes the trade outlet id from its settings, and
 * getProducts takes groups and brands for categorising. getProducts feeds the product-set page
 * query into the order products data store and logs the elapsed time. It then maps each result
 * into category-grouped adapter models and reports every page to the caller's callback as well as
 * emitting it.
 */
package biz.selmedex.sfa.useCases.order.main

import biz.selmedex.sfa.core.utils.ModelIdsProvider
import biz.selmedex.sfa.data.datastore.order_related.OrderProductSetDataStore
import biz.selmedex.sfa.data.datastore.order_related.OrderProductsDataStore
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl
import biz.selmedex.sfa.data.datastore.product_set.ProductSetDataStoreImpl
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStoreImpl
import biz.selmedex.sfa.data.models.models.ProductSet
import biz.selmedex.sfa.useCases.order.main.mapper.CategoriesProductMapper
import biz.selmedex.sfa.useCases.order.main.mapper.ProductSetToViewMapper
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import io.reactivex.Observable
import javax.inject.Inject

class OrderProductSetUseCase @Inject constructor(
    private val productSetDataStore: ProductSetDataStoreImpl,
    private val productDataStore: ProductDataStoreImpl,
    private val orderProductsDataStore: OrderProductsDataStore,
    private val orderProductSetDataStore: OrderProductSetDataStore,
    private val categoriesProductMapper: CategoriesProductMapper,
    private val tradeOutletDataStore: TradeOutletDataStoreImpl,
    private val productSetToViewMapper: ProductSetToViewMapper,
    private val orderCache: OrderCache
) {

    fun getProductSets(): Observable<List<AdapterModel>> {
        // Captured when the method is called, not at subscription; this same settings object
        // supplies the outlet id to both steps below.
        val orderSettings = orderCache.orderSettings
        return tradeOutletDataStore.getTradeOutlet(orderSettings.tradeOutletId).flatMap {
            orderProductSetDataStore.getProductSets(it.productSetIds)
        }.map {
            // No product ids means no sold-product lookup: an empty list is emitted instead of
            // mapping the sets.
            if (it.productIds.isNullOrEmpty()) return@map mutableListOf()
            // Called directly inside map, so it runs on whichever scheduler delivers the product
            // sets.
            val soldProductSetProducts =
                orderProductSetDataStore.getSoldProductSetProducts(
                    it.productIds,
                    orderSettings.tradeOutletId
                )
            productSetToViewMapper.map(it.productSets, ModelIdsProvider.getIdSet(soldProductSetProducts))
        }
    }

    fun getProductSetsByProductId(productId: String): Observable<List<ProductSet>> {
        return productSetDataStore.getProductSetsByProductId(productId)
    }

    fun getProducts(
        productSetId: String?,
        page: Int,
        sortProductsByBrands: Boolean,
        productsLoaded: (productsLoadedModel: ProductsLoadedModel)-> Unit
    ): Observable<MutableList<AdapterModel>> {
        // Shared by the duration log and the order products data store, so both measure from this
        // call.
        val startTime = System.currentTimeMillis()
        val productSetProducts = productDataStore
            .getProductsFromProductSet(
                productSetId,
                page,
                sortProductsByBrands
            )
            .doOnNext(DurationLogConsumer("product set", startTime))

        return orderProductsDataStore
            .getProducts(
                productSetProducts,
                sortProductsByBrands,
                startTime,
                "product set"
            )
            .map {
                categoriesProductMapper.getAdapterModelsWithCategories(
                    it,
                    false,
                    orderCache.groups,
                    orderCache.brands
                )
            }
            .doOnNext(ProductsLoadedConsumer(productsLoaded, page))
    }
}
