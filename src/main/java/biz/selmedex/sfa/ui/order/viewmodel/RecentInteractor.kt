/*
 * Loads the recent products for the current order's trade outlet and posts them as a
 * ProductsLoadedModel. It reads search settings first and fetches recent products using the
 * sort-by-brands and skip-empty-stocks options. It logs the elapsed time, then passes the stream
 * through the order products store. The products are grouped by category using the cached groups
 * and brands, and the result is posted. Errors are only logged.
 */
package biz.selmedex.sfa.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData
import biz.selmedex.sfa.core.utils.CollectionsUtils
import biz.selmedex.sfa.data.datastore.order_preference.SearchSettingsDataStore
import biz.selmedex.sfa.data.datastore.order_related.OrderProductsDataStore
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.base.BaseInteractor
import biz.selmedex.sfa.useCases.order.main.ProductsLoadedModel
import biz.selmedex.sfa.useCases.order.main.mapper.CategoriesProductMapper
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import javax.inject.Inject

class RecentInteractor @Inject constructor(
    private val productDataStore: ProductDataStoreImpl,
    private val orderProductsDataStore: OrderProductsDataStore,
    private val searchSettingsDataStore: SearchSettingsDataStore,
    private val categoriesProductMapper: CategoriesProductMapper,
    private val orderCache: OrderCache
) : BaseInteractor() {
    val products = MutableLiveData<ProductsLoadedModel>()

    fun updateProducts() {
        // One start time is shared by the timing logger and the order products store, so both
        // measure from the same moment.
        val initialTime = System.currentTimeMillis()
        // The outlet id is read once per call, so changing the cache afterwards does not affect a
        // load already started.
        val tradeOutletId = orderCache.orderSettings.tradeOutletId

        val recentProductsObservable =
            searchSettingsDataStore.get().flatMap {
                productDataStore.getRecentProducts(
                    tradeOutletId,
                    it.isSortByBrands,
                    it.isWithoutEmptyStocks,
                    true
                )
            }
                .doOnNext(TimedFetchLogger("recent", initialTime))

        // The store receives the observable itself, not a list, together with the start time and
        // the "recent" label.
        val disposable = orderProductsDataStore.getProducts(
            recentProductsObservable, false, initialTime, "recent"
        )
            .map {
                categoriesProductMapper.getAdapterModelsWithCategories(
                    it,
                    false,
                    orderCache.groups,
                    orderCache.brands
                )
            }
            .map { toProductsLoadedModel(it) }
            .compose(RxTransformers.applyIOSchedulers())
            .subscribe(
                { products.postValue(it) },
                RecentErrorLogger.instance
            )
        addToDisposables(disposable)
    }

    /**
     * An empty list gives resultIsEmpty true, and one or more models give false. The third model
     * argument is always true here.
     */
    fun toProductsLoadedModel(adapterModels: MutableList<AdapterModel>): ProductsLoadedModel {
        val resultIsEmpty = !CollectionsUtils.notNullAndNotEmpty(adapterModels)
        return ProductsLoadedModel(
            adapterModels,
            resultIsEmpty,
            true
        )
    }
}
