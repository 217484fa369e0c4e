/*
 * Connects the order screen to its interactors. It holds them, registers twelve of them with
 * BaseViewModel through addInteractorToViewModel, and routes screen events to them. initData must
 * run first: it registers the interactors, starts the main load, and triggers promotions once the
 * promo offers arrive. Product clicks become product ids posted on MainInteractor events, and a
 * settings change chooses between a full reload and a light update. Clearing the view model
 * invalidates the shared OrderCache.
 */
package biz.selmedex.sfa.ui.order.viewmodel

import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.data.models.models.OrderRelationshipSettings
import biz.selmedex.sfa.promoOffers2.PromoOffersInteractor
import biz.selmedex.sfa.ui.base.BaseViewModel
import biz.selmedex.sfa.ui.order.adapter.ProductClickListener
import biz.selmedex.sfa.useCases.order.main.OrderSaveInteractor
import biz.selmedex.sfa.useCases.order.main.SettingsUpdateUseCase
import biz.selmedex.sfa.useCases.order.main.models.OrderCache

import javax.inject.Inject

class OrderViewModel @Inject constructor(
    val mainInteractor: MainInteractor,
    val promotionInteractor: PromotionInteractor,
    val countChangeInteractor: CountChangeInteractor,
    val priceChangeInteractor: PriceChangeInteractor,
    val productDetailInteractor: ProductDetailInteractor,
    val settingsUpdateUseCase: SettingsUpdateUseCase,
    val productSetInteractor: ProductSetInteractor,
    val orderInfoInteractor: OrderInfoInteractor,
    val confirmationInteractor: ConfirmationInteractor,
    val addedInteractor: AddedInteractor,
    val recentInteractor: RecentInteractor,
    val saveInteractor: OrderSaveInteractor,
    val promoOffersInteractor: PromoOffersInteractor
) :
    BaseViewModel() {

    companion object {
        const val TAG = "OrderViewModel"
    }

    private fun registerInteractors() {
        addInteractorToViewModel(mainInteractor)
        addInteractorToViewModel(promotionInteractor)
        addInteractorToViewModel(countChangeInteractor)
        addInteractorToViewModel(priceChangeInteractor)
        addInteractorToViewModel(confirmationInteractor)
        addInteractorToViewModel(addedInteractor)
        addInteractorToViewModel(productDetailInteractor)
        addInteractorToViewModel(recentInteractor)
        addInteractorToViewModel(orderInfoInteractor)
        addInteractorToViewModel(saveInteractor)
        addInteractorToViewModel(productSetInteractor)
        addInteractorToViewModel(promoOffersInteractor)
    }

    /**
     * Called only from the full-reload branch of onSettingsChanged, after updateSum has run.
     */
    private fun reloadInteractors() {
        promotionInteractor.reload()
        productSetInteractor.reload()
        addedInteractor.reload()
    }

    fun initData(
        settings: OrderRelationshipSettings,
        callback: () -> Unit
    ) {
        registerInteractors()
        // The caller's callback fires only after mainInteractor reports that its data has loaded
        // and updateSum has run.
        mainInteractor.initData(settings) {
            countChangeInteractor.updateSum()
            callback()
        }
        // Promotions are requested only when the promo offers for the same trade outlet load
        // successfully. On failure the error is logged and no promotions are loaded.
        val disposable =
            promoOffersInteractor.getPromoOffersForTradeOutlet(settings.tradeOutletId)
                .subscribe({ promotionInteractor.loadPromotions(settings.tradeOutletId) },
                    { LogUtils.logError(TAG, it) })
        addToCompositeDisposable(disposable)
    }

    override fun onCleared() {
        super.onCleared()
        OrderCache.invalidate()
    }

    /**
     * Each call builds a new listener. Every click either posts the product id to a MainInteractor
     * event or forwards the count, so whatever observes those events does the actual work.
     */
    fun onProductClick(): ProductClickListener {
        return object : ProductClickListener {
            override fun onImageClick(productId: String) {
                mainInteractor.showProductDetails.postValue(productId)
            }

            override fun onPromotionClick(productId: String) {
                mainInteractor.showPromotionsDialog.postValue(productId)
            }

            override fun onChangePriceClick(productId: String) {
                mainInteractor.showChangePriceDialog.postValue(productId)
            }

            override fun onProductSetClick(productId: String) {
                mainInteractor.showProductSetDialog.postValue(productId)
            }

            override fun onCountChanged(productId: String, count: Double) {
                // The third argument is always true for counts that come from the product list.
                countChangeInteractor.onCountChanged.invoke(productId, count, true)
            }

            override fun onPackagingClick(productId: String) {
                mainInteractor.showPackagingDialog.postValue(productId)
            }
        }
    }

    fun onSettingsChanged(settings: OrderRelationshipSettings) {
        // When the relationship id changes, the manually changed prices are cleared before any
        // reload; when the id stays the same, they are kept.
        if (saveInteractor.orderCache.orderSettings.relationshipId != settings.relationshipId) {
            saveInteractor.orderCache.changedPrices.clear()
        }
        // Both branches end with updateSum. Only the reload branch also reloads promotions,
        // product sets and added items, and it does so inside the main reload callback.
        if (settingsUpdateUseCase.shouldReloadByChangedSettings(settings)) {
            mainInteractor.onSettingsUpdated(settings) {
                countChangeInteractor.updateSum()
                reloadInteractors()
            }
        } else {
            mainInteractor.updateSettings(settings)
            countChangeInteractor.updateSum()
        }
    }
}
