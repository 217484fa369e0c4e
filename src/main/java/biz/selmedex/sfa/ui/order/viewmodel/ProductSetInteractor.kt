/*
 * Lists product sets and pages through the products of the chosen set for the order screen.
 * Clicking a set resets page to 0, stores its id and fetches. loadMore increments page and fetches
 * again, so page and selectedProductSetId together pick what getProducts returns. Loaded products
 * arrive through the handler given to getProducts, not through the subscription. loading becomes
 * true on each fetch and false when products, a non-empty set list or a fetch error arrives.
 */
package biz.selmedex.sfa.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData
import biz.selmedex.sfa.core.utils.livedata.SingleLiveEvent
import biz.selmedex.sfa.data.models.models.ProductSet
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.base.BaseInteractor
import biz.selmedex.sfa.useCases.order.main.OrderProductSetUseCase
import biz.selmedex.sfa.useCases.order.main.ProductsLoadedModel
import biz.selmedex.sfa.useCases.order.main.models.AdapterModel
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import io.reactivex.functions.Consumer
import javax.inject.Inject

class ProductSetInteractor @Inject constructor(
    private val orderProductSetUseCase: OrderProductSetUseCase,
    private val orderCache: OrderCache
) : BaseInteractor() {
    var page = 0

    /**
     * Holds the sets that contain a given product, filled by loadProductSetById.
     */
    val productProductSets = MutableLiveData<List<ProductSet>>()
    val productSets = MutableLiveData<List<AdapterModel>>()
    val productSetsEmpty = SingleLiveEvent<Unit>()
    val loading = MutableLiveData<Boolean>()
    val products = MutableLiveData<ProductsLoadedModel>()
    val showProductSets = SingleLiveEvent<Unit>()

    /**
     * Stays null until a set is clicked. fetchProducts passes it to getProducts unchanged.
     */
    private var selectedProductSetId: String? = null

    val onProductSetClick: (String) -> Unit = {
        page = 0
        selectedProductSetId = it

        fetchProducts()
    }

    fun fetchProducts() {
        loading.postValue(true)
        val productLoadHandler = createProductsLoadedHandler()

        // The subscriber ignores the emitted list, so results reach the view only through
        // productLoadHandler. The error branch clears loading.
        addToDisposables(orderProductSetUseCase
            .getProducts(selectedProductSetId, page, false, productLoadHandler)
            .compose(RxTransformers.applySchedulers())
            .subscribe(Consumer<List<AdapterModel>> { }, Consumer<Throwable> {
                loading.postValue(false)
                it.printStackTrace()
            }))
    }

    /**
     * For example, after a click page is 0, and two loadMore calls then fetch pages 1 and 2 of the
     * same set.
     */
    val loadMore: () -> Unit = {
        page++
        fetchProducts()
    }

    fun createProductsLoadedHandler(): ((ProductsLoadedModel) -> Unit) {
        return {
            loading.postValue(false)
            products.postValue(it)
        }
    }

    fun handleProductSets(promotionAdapterModels: List<AdapterModel>) {
        if (promotionAdapterModels.isEmpty()) {
            // An empty list fires productSetsEmpty and leaves loading as it was.
            productSetsEmpty.call()
        } else {
            loading.postValue(false)
            productSets.postValue(promotionAdapterModels)
        }
    }

    fun loadProductSet() {
        addToDisposables(orderProductSetUseCase
            .getProductSets()
            .compose(RxTransformers.applyIOSchedulers())
            .subscribe(Consumer {
                handleProductSets(it)
            }, Consumer<Throwable> { it.printStackTrace() }))
    }

    fun loadProductSetById(id: String) {
        addToDisposables(orderProductSetUseCase
            .getProductSetsByProductId(id)
            .compose(RxTransformers.applyIOSchedulers())
            .subscribe(Consumer {
                productProductSets.postValue(it)
            }, Consumer<Throwable> { it.printStackTrace() }))
    }

    fun reload() {
        // Only tells the view to show the set list again. No data is fetched here.
        showProductSets.call()
    }
}
