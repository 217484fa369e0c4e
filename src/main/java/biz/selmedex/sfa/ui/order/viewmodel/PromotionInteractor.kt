/*
 * Loads the promotions part of an order screen and publishes every result through LiveData. It
 * loads the outlet's promotions followed by its promo offers, and the products of a chosen
 * promotion. It also loads the promotions that apply to one product. Products are loaded for two
 * screens, and each has its own selected id, page counter and loading flag. Click and load-more
 * lambdas set the id and page, then start a load, and every subscription is handed to the base
 * class disposables. Results are published with postValue, so they can be delivered from any
 * thread.
 */
package biz.selmedex.sfa.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData
import biz.selmedex.sfa.core.utils.livedata.SingleLiveEvent
import biz.selmedex.sfa.di.scopes.task.ActivityScope
import biz.selmedex.sfa.interfaces.DisplayableItem
import biz.selmedex.sfa.promoOffers2.PromoOffersInteractor
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.base.BaseInteractor
import biz.selmedex.sfa.useCases.order.main.OrderPromotionsUseCase
import biz.selmedex.sfa.useCases.order.main.ProductsLoadedModel
import io.reactivex.disposables.Disposable
import javax.inject.Inject

@ActivityScope
class PromotionInteractor @Inject constructor(
    private val orderPromotionsUseCase: OrderPromotionsUseCase,
    val promoOffersInteractor: PromoOffersInteractor
) : BaseInteractor() {
    /**
     * Page index for the promotion tab: 0 after a promotion click, then 1, 2 and so on with each
     * load-more.
     */
    var promotionTabProductsPage = 0
    var promoOfferFragmentProductsPage = 0
    private var promotionId: String? = null
    private var promoOfferFragmentPromotionId: String? = null
    /**
     * Stored by onPromotionClick so that later load-more calls on the promotion tab reuse the same
     * flag.
     */
    private var isPromoOffer = false

    val promotions = MutableLiveData<List<DisplayableItem>>()
    /**
     * Fired in place of promotions when the combined list is empty, so promotions keeps its
     * previous value.
     */
    val promotionsEmpty = SingleLiveEvent<Unit>()
    val showPromotions = SingleLiveEvent<Unit>()
    val loading = MutableLiveData<Boolean>()

    val products = MutableLiveData<ProductsLoadedModel>()

    var promoOfferFragmentProducts = MutableLiveData<ProductsLoadedModel>()
    var promoOfferLoading = MutableLiveData<Boolean>()

    val promotionsByProduct = MutableLiveData<List<DisplayableItem>>()

    /**
     * A new promotion always restarts at page 0, discarding the paging position of the previous
     * promotion.
     */
    val onPromotionClick: (String, Boolean) -> Unit = { id: String, isPromoOffer: Boolean ->
        promotionId = id
        this.isPromoOffer = isPromoOffer
        promotionTabProductsPage = 0
        loadPromotionTabProducts()
    }

    /**
     * Increments before loading, so the first load-more after a click requests page 1 for the last
     * clicked promotion.
     */
    val loadMoreProductsToPromotionTab: () -> Unit = {
        promotionTabProductsPage++
        loadPromotionTabProducts()
    }

    /**
     * Sets up the promo offer screen's own id and page, so it never disturbs the promotion tab's
     * state.
     */
    val onPromoOfferFragmentPromoClick: (String) -> Unit = {
        promoOfferFragmentPromotionId = it
        promoOfferFragmentProductsPage = 0
        loadPromoOfferProducts()
    }
    val loadMoreProductsToPromoOfferFragment: () -> Unit = {
        promoOfferFragmentProductsPage++
        loadPromoOfferProducts()
    }

    /**
     * The fourth getProducts argument is fixed to true here, while the promotion tab passes its
     * stored isPromoOffer. The other two flags are false in both loads.
     */
    fun loadPromoOfferProducts() {
        promoOfferLoading.postValue(true)
        val disposable = orderPromotionsUseCase.getProducts(
            promoOfferFragmentPromotionId,
            promoOfferFragmentProductsPage,
            false,
            true,
            false
        )
            .compose(RxTransformers.applySchedulers())
            .subscribe({
                // Loading is cleared before the products are posted.
                promoOfferLoading.postValue(false)
                promoOfferFragmentProducts.postValue(it)
            }, {
                // On failure only the loading flag is reset, and promoOfferFragmentProducts keeps
                // its last value.
                it.printStackTrace()
                promoOfferLoading.postValue(false)
            })
        addToDisposables(disposable)
    }

    fun loadPromotionTabProducts() {
        loading.postValue(true)
        val disposable = orderPromotionsUseCase.getProducts(
            promotionId,
            promotionTabProductsPage,
            false,
            isPromoOffer,
            false
        )
            .compose(RxTransformers.applySchedulers())
            .subscribe(
                { onProductsLoaded(it) },
                {
                    it.printStackTrace()
                    loading.postValue(false)
                }
            )
        addToDisposables(disposable)
    }

    /**
     * Public, so a caller can push an already loaded model through the same path as the promotion
     * tab load.
     */
    fun onProductsLoaded(productsLoadedModel: ProductsLoadedModel) {
        loading.postValue(false)
        products.postValue(productsLoadedModel)
    }

    fun onPromotionsLoaded(promotionAdapterModels: List<DisplayableItem>) {
        // When the list is empty, the loading flag is not touched here.
        if (promotionAdapterModels.isEmpty()) {
            promotionsEmpty.call()
        } else {
            loading.postValue(false)
            promotions.postValue(promotionAdapterModels)
        }
    }

    fun loadPromotions(tradeOutletId: String) {
        // Promotions from the use case are added first and promo offers second, so offers always
        // follow promotions in the posted list.
        val allModels = ArrayList<DisplayableItem>()

        val disposable = orderPromotionsUseCase.getPromotions(tradeOutletId)
            .compose(RxTransformers.applySchedulers())
            .map { list: List<DisplayableItem> ->

                allModels.addAll(list)

                // The map's result is the current promoOffersUI value, which subscribe then
                // appends after the promotions.
                promoOffersInteractor.promoOffersUI
            }
            .subscribe({
                allModels.addAll(it)
                onPromotionsLoaded(allModels)
            }, PromotionsErrorLogger.instance)
        addToDisposables(disposable)
    }

    fun loadPromotionsByProduct(productId: String) {
        val disposable: Disposable = orderPromotionsUseCase.getPromotionsByProduct(productId)
            .compose(RxTransformers.applySchedulers())
            .subscribe(
                { promotionsByProduct.postValue(it) },
                PromotionsByProductErrorLogger.instance
            )
        addToDisposables(disposable)
    }

    fun reload() {
        // Only signals observers; no data is loaded here.
        showPromotions.call()
    }
}
