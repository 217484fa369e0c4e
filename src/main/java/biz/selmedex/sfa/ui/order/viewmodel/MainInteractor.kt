/*
 * Runs the order screen's product search and settings changes through OrderMainUseCase and reports
 * results and one-shot UI events through LiveData. Every search is driven by query,
 * currentSearchSettings and productsTabPage. Each product callback remembers the page it was made
 * for, so page 0 replaces the shown list and later pages are appended to it. New filters and
 * settings changes clear the list and reset the page to 0 before loading again. The callback
 * passed to getData in initData assigns currentSearchSettings.
 */
package biz.selmedex.sfa.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData
import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.core.utils.livedata.SingleLiveEvent
import biz.selmedex.sfa.data.datastore.order_preference.SearchSettings
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.base.BaseInteractor
import biz.selmedex.sfa.ui.search.DisplayType
import biz.selmedex.sfa.useCases.order.main.OrderMainUseCase
import biz.selmedex.sfa.useCases.order.main.ProductsLoadedModel
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import io.reactivex.disposables.Disposable
import javax.inject.Inject

class MainInteractor @Inject constructor(
    private val orderMainUseCase: OrderMainUseCase,
    private val orderCache: OrderCache
) : BaseInteractor() {

    /**
     * Held apart from addToDisposables so that each new product search can dispose of the one
     * still running.
     */
    var searchDisposable: Disposable? = null

    // Advances to the next page and repeats the search
    val loadMoreProductsToProductsTab: () -> Unit = {
        productsTabPage++
        searchInProductsTab()
    }

    var query: String? = null
    var productsTabPage = 0
    val productsTabProducts = MutableLiveData<ProductsLoadedModel>()
    val productTabLoading = MutableLiveData<Boolean>()
    val clearProductsList = SingleLiveEvent<Any>()
    val openAddedTab = SingleLiveEvent<Any>()
    val displayTypeChanged = SingleLiveEvent<DisplayType>()
    val notShowImageChanged = SingleLiveEvent<Boolean>()
    val showPackagingDialog = SingleLiveEvent<String>()
    val showProductSetDialog = SingleLiveEvent<String>()
    val showPromotionsDialog = SingleLiveEvent<String>()
    val showChangePriceDialog = SingleLiveEvent<String>()
    val showProductDetails = SingleLiveEvent<String>()
    val openSettingsActivity = SingleLiveEvent<OrderRelationshipSettings>()
    var currentSearchSettings: SearchSettings = SearchSettings()

    private fun createProductsLoadedCallback(): (ProductsLoadedModel) -> Unit {
        // The page is read when the callback is built, not when it runs. A result requested for
        // page 0 therefore still replaces the list even if productsTabPage has since moved on.
        val page = productsTabPage
        return { products ->
            if (!products.resultIsEmptyAfterFiltering) {
                productTabLoading.postValue(false)
            }
            // Appends the new page to what is already shown; for page 0 or with nothing shown yet,
            // the page becomes the whole list.
            val newModel = if (page == 0) products else productsTabProducts.value?.addProducts(products) ?: products

            productsTabProducts.postValue(newModel)
        }
    }

    private fun createSearchSettingsCallback(): (SearchSettings) -> Unit {
        return { settings -> currentSearchSettings = settings }
    }

    fun initData(settings: OrderRelationshipSettings, onLoaded: () -> Unit) {
        addToDisposables(
            orderMainUseCase.getData(settings, createSearchSettingsCallback())
                .compose(RxTransformers.applySchedulers())
                .subscribe({
                    onLoaded.invoke()
                    // Runs after onLoaded, so the added tab opens only once the data has loaded.
                    if (settings.showRecommendedOrder()) openAddedTab.call()
                }, { LogUtils.logError(TAG, it) })
        )
    }

    fun onDisplayTypeChanged(displayType: DisplayType) {
        this.displayTypeChanged.postValue(displayType)
    }

    fun onNotShowImageChanged(notShow: Boolean) {
        this.notShowImageChanged.postValue(notShow)
    }

    fun onSettingsUpdated(settings: OrderRelationshipSettings, onUpdate: () -> Unit) {
        clearProductsList.call()
        productsTabPage = 0
        // The old settings must be read from the cache before updateSettings runs, because they
        // feed both the restore step and the reload that follows.
        val oldSettings = orderCache.orderSettings
        orderMainUseCase.restoreProductStatesToOldOrderSettings(oldSettings)
        orderMainUseCase.updateSettings(settings)
        addToDisposables(
            orderMainUseCase.updateSettingsAndGetProducts(currentSearchSettings, oldSettings, createProductsLoadedCallback())
                .compose(RxTransformers.applySchedulers())
                .subscribe({
                    onUpdate.invoke()
                }, { LogUtils.logError(TAG, it) })
        )
    }

    fun openSettingsActivity() {
        val currentSettings = orderCache.orderSettings
        openSettingsActivity.postValue(currentSettings)
    }

    fun searchByFilters(query: String?, filters: SearchSettings) {
        clearProductsList.call()
        this.query = query
        this.currentSearchSettings = filters
        this.productsTabPage = 0
        searchInProductsTab()
    }

    fun searchInProductsTab() {
        productTabLoading.postValue(true)
        // Disposing of the previous stream stops a slower, older request from posting its page
        // after a newer search has started.
        searchDisposable?.dispose()
        searchDisposable = orderMainUseCase.getProducts(query, productsTabPage, currentSearchSettings, createProductsLoadedCallback())
            .compose(RxTransformers.applySchedulers())
            .subscribe({
                LogUtils.log(TAG, "searchInProductsTab success")
            }, {
                LogUtils.logError(TAG, it)
                productTabLoading.postValue(false)
                // On failure, an empty model is posted only when nothing is shown yet, so pages
                // already loaded stay visible.
                if (productsTabProducts.value?.products.isNullOrEmpty()) {
                    productsTabProducts.postValue(ProductsLoadedModel(ArrayList(), true, true))
                }
            })
    }

    /**
     * Unlike onSettingsUpdated, this does not clear the list, reset the page or reload products.
     */
    fun updateSettings(settings: OrderRelationshipSettings) {
        orderMainUseCase.updateSettings(settings)
    }

    companion object {
        const val TAG = "MainInteractor"
    }
}
