/*
 * Loads the products whose ids are stored in the order cache, maps them into adapter rows grouped
 * under the cache's groups and brands, and publishes the result through productsLoaded. Data flows
 * from the cache ids to the product store, through the order products store and the category
 * mapper, then off the main thread to the subscriber. Each getProducts or reload call starts a new
 * chain whose subscription goes to the base class; failures are only printed, so observers then
 * get no value.
 */
package biz.selmedex.sfa.ui.order.viewmodel

import android.util.Log

import androidx.lifecycle.MutableLiveData

import biz.selmedex.sfa.core.utils.CollectionsUtils
import biz.selmedex.sfa.data.datastore.order_related.OrderProductsDataStore
import biz.selmedex.sfa.data.datastore.product.ProductDataStoreImpl
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.base.BaseInteractor
import biz.selmedex.sfa.useCases.order.main.ProductsLoadedModel
import biz.selmedex.sfa.useCases.order.main.mapper.CategoriesProductMapper
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel
import biz.selmedex.sfa.useCases.order.main.models.ViewProduct

import io.reactivex.functions.Consumer

import javax.inject.Inject

class AddedInteractor @Inject constructor(
    private val productDataStore: ProductDataStoreImpl,
    private val orderProductsDataStore: OrderProductsDataStore,
    private val categoriesProductMapper: CategoriesProductMapper,
    private val orderCache: OrderCache
) : BaseInteractor() {

    /**
     * Receives one ProductsLoadedModel for every successful load; stays unchanged when loading
     * fails.
     */
    val productsLoaded = MutableLiveData<ProductsLoadedModel>()

    fun getProducts() {
        val m = System.currentTimeMillis()
        Log.d("GETALL", "call addded interactor ${System.currentTimeMillis() - m}")
        val orderCacheProductIds = orderCache.addedProductIds
        // The ids are read from orderCache at call time, so a reload picks up products added since
        // the last call.
        val pr = productDataStore.getProductsByIdGroupedAndSorted(orderCacheProductIds)
        val disposable = orderProductsDataStore.getProducts(
            pr,
            false, m, "addded interactor"
        )
            .map {
                // Turns the loaded products into a mixed list of adapter models, using the cached
                // groups and brands for grouping.
                return@map categoriesProductMapper.getAdapterModelsWithCategories(
                    it, false,
                    orderCache.groups, orderCache.brands
                )
            }
            .compose(RxTransformers.applyComputationSchedulers<MutableList<AdapterModel>>())
            .subscribe({
                // Keeps only ViewProduct rows, dropping any other adapter model kinds from this
                // second list.
                val list = it.filterIsInstance<ViewProduct>().toMutableList<AdapterModel>()
                // Emptiness is judged on the full mapped list, not on the filtered product list.
                val isEmpty = !CollectionsUtils.notNullAndNotEmpty(it)
                // postValue delivers the model to the main thread whichever thread this subscriber
                // runs on.
                productsLoaded.postValue(
                    ProductsLoadedModel(
                        it, isEmpty,
                        isEmpty,
                        list
                    )
                )
            }, AddedErrorPrinter)
        addToDisposables(disposable)
    }

    fun reload() {
        // Starts a fresh chain each time; earlier subscriptions are not disposed here.
        getProducts()
    }

    /**
     * Only prints the stack trace, so a failed load leaves productsLoaded holding its previous
     * value.
     */
    private object AddedErrorPrinter : Consumer<Throwable> {
        override fun accept(e: Throwable) {
            e.printStackTrace()
        }
    }
}
