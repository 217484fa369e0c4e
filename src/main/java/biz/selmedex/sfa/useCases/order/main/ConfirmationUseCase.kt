/*
 * Assembles data for the order confirmation screen from the shared OrderCache: outlet name and
 * address, a product list split by warehouse, and a sum string. initData zips tradeOutlet,
 * products and sum, so it emits only after all three have emitted. Products are loaded from the
 * added and gift ids, mapped to domain models and given related fields. They are then grouped
 * under one header per warehouse id from WarehouseIdsProvider. OrderCache must hold settings,
 * counts and warehouse names before any getter is read.
 */
package biz.selmedex.sfa.useCases.order.main

import biz.selmedex.sfa.data.datastore.order_related.RelatedProductFieldsDataStore
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl
import biz.selmedex.sfa.data.datastore.trade_outlet.TradeOutletDataStoreImpl
import biz.selmedex.sfa.data.models.models.Sum
import biz.selmedex.sfa.data.models.models.TradeOutlet
import biz.selmedex.sfa.ui.order.viewmodel.ConfirmationInitData
import biz.selmedex.sfa.useCases.order.main.business.saver.OrderSumProvider
import biz.selmedex.sfa.useCases.order.main.business.saver.WarehouseIdsProvider
import biz.selmedex.sfa.useCases.order.main.mapper.SumCategoriesProductMapper
import biz.selmedex.sfa.useCases.order.main.mapper.SumToStringMapper
import biz.selmedex.sfa.useCases.order.main.mapper.product.DbToDomainProductsMapper
import biz.selmedex.sfa.useCases.order.main.mapper.product.DomainToConfirmationProductMapper
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel
import biz.selmedex.sfa.useCases.order.main.models.DomainProduct
import biz.selmedex.sfa.useCases.order.main.models.MainCategory
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.ViewConfirmationProduct

import io.reactivex.Observable

import javax.inject.Inject

class ConfirmationUseCase @Inject constructor(
    private val orderCache: OrderCache,
    private val dbToDomainProductsMapper: DbToDomainProductsMapper,
    private val relatedProductFieldsDataStore: RelatedProductFieldsDataStore,
    private val domainToConfirmationProductMapper: DomainToConfirmationProductMapper,
    private val categoriesProductMapper: SumCategoriesProductMapper,
    private val tradeOutletDataStore: TradeOutletDataStoreImpl,
    private val warehouseIdsProvider: WarehouseIdsProvider,
    private val orderSumProvider: OrderSumProvider,
    private val sumToStringMapper: SumToStringMapper,
    private val productDataStore: ProductDataStoreImpl
) {

    /**
     * Each access builds a new pipeline, so every read of initData queries the outlet, products
     * and sums again.
     */
    val initData: Observable<ConfirmationInitData>
        get() = Observable.zip(
            tradeOutlet,
            products,
            sum,
            io.reactivex.functions.Function3 { outlet: TradeOutlet, products: List<AdapterModel>, sum: String ->
                val formType = orderCache.orderSettings.formType
                // Form type 1 selects notesF1 and every other value selects notesF2; null notes
                // are passed on as an empty string below.
                val notes = if (formType == FORM_TYPE_F1) {
                    orderCache.orderSettings.notesF1
                } else {
                    orderCache.orderSettings.notesF2
                }
                ConfirmationInitData(
                    tradeOutletName = outlet.name,
                    address = outlet.location?.addressLine,
                    products = products,
                    sums = sum,
                    notice = notes.orEmpty()
                )
            })

    val products: Observable<List<AdapterModel>>
        get() = buildAdapterModels ()

    /**
     * The warehouse id list is read when this getter runs, not at subscription, because
     * Observable.just takes its value eagerly.
     */
    val sum: Observable<String>
        get() = Observable.just(warehouseIdsProvider.warehouseIds)
            .map {
                val sums = mutableListOf<Sum>()
                for (warehouseId in it) {
                    // Warehouses whose sum comes back null are left out of the resulting string
                    // rather than shown as zero.
                    val sum = orderSumProvider.getSumInCurrency(
                        warehouseId,
                        null,
                        orderCache.orderSettings.relationshipIso
                    )
                    if (sum != null) {
                        sums.add(sum)
                    }
                }
                sumToStringMapper.mapSumsToString(sums)
            }

    val tradeOutlet: Observable<TradeOutlet>
        get() = tradeOutletDataStore.getTradeOutlet(orderCache.orderSettings.tradeOutletId)

    private fun buildAdapterModels(): Observable<List<AdapterModel>> {
        // addedProductIds is read when this method is called, while giftProductIds is read inside
        // map, at subscription time.
        return Observable.just(orderCache.addedProductIds)
            .map { list ->
                val result = mutableListOf<String>()
                // Added ids come first, then gift ids; duplicates are not removed here.
                result.addAll(list)
                result.addAll(orderCache.giftProductIds)
                result
            }
            .flatMap { productDataStore.getProductsByIdGroupedAndSorted(it) }
            .map(dbToDomainProductsMapper::map)
            .flatMap { products ->
                relatedProductFieldsDataStore.getRelatedProductFields(orderCache, products)
            }
            .map(::splitProductsByWarehouse)
            .map(::buildWarehouseAdapterModels)
    }

    /**
     * Every warehouse id yields exactly one pair, even with no products. For example, with counts
     * A=2.0 and B=0.0 on warehouse W1, only A is mapped for W1.
     */
    private fun splitProductsByWarehouse(products: LinkedHashMap<String, DomainProduct>): List<Pair<String, List<ViewConfirmationProduct>>> {
        val result = mutableListOf<Pair<String, List<ViewConfirmationProduct>>>()
        for (warehouseId in warehouseIdsProvider.warehouseIds) {
            val confirmationProducts = mutableListOf<ViewConfirmationProduct>()
            for ((key, value) in products) {
                // A product with an entry in addedCounts uses only that entry; giftCounts is
                // consulted only when there is no added entry.
                val added = orderCache.addedCounts[key] ?: orderCache.giftCounts[key]
                val countOnWarehouse = added?.getByWarehouse(warehouseId)
                // товары без количества на этом складе пропускаются
                if (countOnWarehouse != null && countOnWarehouse != 0.0) {
                    confirmationProducts.add(domainToConfirmationProductMapper.map(value, warehouseId, orderCache))
                }
            }
            // Pairs follow the order of warehouseIds, and products inside follow the LinkedHashMap
            // iteration order.
            result.add(warehouseId to confirmationProducts)
        }
        return result
    }

    private fun buildWarehouseAdapterModels(
        splitByWarehouse: List<Pair<String, List<ViewConfirmationProduct>>>
    ): List<AdapterModel> {
        val result = mutableListOf<AdapterModel>()
        splitByWarehouse.forEach { (warehouseId, products) ->
            val sums = orderSumProvider.getSums(warehouseId, null)
            // A warehouse with no name in warehouseNames renders as the text "null" before its
            // sums.
            val text = "${orderCache.warehouseNames[warehouseId]} (${sumToStringMapper.mapSumsToString(sums)})"
            result.add(MainCategory(text))
            // The header is added even when the warehouse has no products, followed by its
            // products grouped via orderCache.groups.
            result.addAll(categoriesProductMapper.getAdapterModelsWithCategories(products, orderCache.groups, warehouseId, orderCache.orderSettings.relationshipIso))
        }
        return result
    }

    companion object {
        @Deprecated(message = "REMOVING WITH F1 FORM REMOVING")
        const val FORM_TYPE_F1 = 1
    }
}
