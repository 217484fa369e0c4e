/*
 * Handles quantity, warehouse and packaging changes for products in an order and keeps the order
 * total current. Each change runs on a background thread through Flowable.fromCallable. It updates
 * CountChangeManager or PackagingUseCase, recalculates the sum with calculateAndUpdateSum, and
 * posts the result through LiveData or SingleLiveEvent with postValue, since the work runs off the
 * main thread. The Rx subscriptions are added to the base interactor's disposables, and their
 * empty error handlers discard any failure.
 */
package biz.selmedex.sfa.ui.order.viewmodel

import androidx.lifecycle.MutableLiveData

import biz.selmedex.sfa.core.log.OrderLogger
import biz.selmedex.sfa.core.utils.NumberUtils
import biz.selmedex.sfa.core.utils.livedata.SingleLiveEvent
import biz.selmedex.sfa.di.scopes.task.ActivityScope
import biz.selmedex.sfa.promoOffers2.PromoOffersInteractor
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.base.BaseInteractor
import biz.selmedex.sfa.useCases.order.main.PackagingUseCase
import biz.selmedex.sfa.useCases.order.main.business.CountChangeManager
import biz.selmedex.sfa.useCases.order.main.models.OrderCache
import biz.selmedex.sfa.useCases.order.main.models.OrderTotalSum
import biz.selmedex.sfa.useCases.order.main.models.ViewPackaging
import biz.selmedex.sfa.useCases.order.main.models.ViewProduct

import dagger.Lazy

import io.reactivex.Flowable

import javax.inject.Inject

@ActivityScope
class CountChangeInteractor @Inject constructor(
    val countChangeManager: CountChangeManager,
    private val packagingUseCase: PackagingUseCase,
    private val mOrderCache: OrderCache,
    private val promoOffersInteractor: Lazy<PromoOffersInteractor>
) : BaseInteractor() {

    /**
     * orderSumValue and orderBasePriceSumValue keep the unrounded totals from the last
     * calculation, while orderSum carries a two-decimal rounded copy together with the
     * relationship currency.
     */
    val orderSum = MutableLiveData<OrderTotalSum>()
    var orderSumValue = 0.0
    var orderBasePriceSumValue = 0.0

    /**
     * These fire once per change for the UI: an updated product after a count or packaging change,
     * and the packaging list for a product.
     */
    val countChanged = SingleLiveEvent<ViewProduct>()
    val packagingChanged = SingleLiveEvent<ViewProduct>()
    val packagings = SingleLiveEvent<List<ViewPackaging>>()

    /**
     * isForceNewLine is passed on as isUserInitiated, and warehouseId is null, so the count is not
     * tied to a warehouse.
     */
    val onCountChanged: (productId: String, count: Double, isForceNewLine: Boolean) -> Unit =
        { productId: String, count: Double, isForceNewLine: Boolean ->
            val disposable = Flowable.fromCallable {
                countChangeManager.changeProductCount(
                    productId = productId,
                    count = count,
                    warehouseId = null,
                    isUserInitiated = isForceNewLine
                )
                // The sum is recalculated before the view product is read, so the posted product
                // reflects the count just applied.
                calculateAndUpdateSum()

                val updatedProduct = packagingUseCase.getViewProduct(productId = productId)
                OrderLogger.log(TAG, "onCountChanged", "updatedProduct: $updatedProduct", "count: $count")
                countChanged.postValue(updatedProduct)
            }
                .compose(RxTransformers.applyIOSchedulersFl())
                .subscribe({}, {})

            addToDisposables(disposable)
        }

    /**
     * Unlike onCountChanged, this posts the updated product before recalculating the sum.
     */
    val onCountChangedByWarehouse: (productId: String, warehouseId: String, count: Double, isForceNewLine: Boolean) -> Unit =
        { productId: String, warehouseId: String, count: Double, isForceNewLine: Boolean ->
            val disposable = Flowable.fromCallable {
                countChangeManager.changeProductCount(
                    productId = productId,
                    count = count,
                    warehouseId = warehouseId,
                    isUserInitiated = isForceNewLine
                )

                countChanged.postValue(packagingUseCase.getViewProduct(productId = productId))
                calculateAndUpdateSum()
            }
                .compose(RxTransformers.applyIOSchedulersFl())
                .subscribe({}, {})

            addToDisposables(disposable)
        }

    /**
     * Called on background threads by the change handlers and updateSum. The promo offers are
     * recalculated after the raw totals are stored and before the rounded total is posted.
     */
    fun calculateAndUpdateSum() {
        val currency = mOrderCache.relationship.currencyIso
        val sum = countChangeManager.getSum()

        orderSumValue = sum.sum
        orderBasePriceSumValue = sum.basePriceSum

        // Lazy defers creating PromoOffersInteractor until the first sum calculation.
        promoOffersInteractor.get().calculatePromoOffers()
        orderSum.postValue(OrderTotalSum(sum = NumberUtils.roundToTwoDecimals(orderSumValue), currency = currency))
    }

    /**
     * This uses applySchedulers rather than the IO Flowable variant, and a failed load posts
     * nothing.
     */
    fun loadPackagings(productId: String) {
        val disposable = packagingUseCase
            .getPackagings(productId)
            .compose(RxTransformers.applySchedulers())
            .subscribe(packagings::postValue, {})
        addToDisposables(disposable)
    }

    /**
     * This runs synchronously on the caller's thread and does not recalculate the sum.
     */
    fun onGiftCountChanged(productId: String, count: Double) {
        countChangeManager.onGiftCountChanged(productId, count)
    }

    /**
     * The product returned by changePackaging is posted first, then the total is recalculated for
     * the new packaging.
     */
    fun onPackagingSelected(packagingId: String, productId: String) {
        val disposable = Flowable.fromCallable {
            packagingUseCase.changePackaging(packagingId, productId).let {
                packagingChanged.postValue(it)
                calculateAndUpdateSum()
            }
        }
            .compose(RxTransformers.applyIOSchedulersFl())
            .subscribe({}, {})

        addToDisposables(disposable)
    }

    fun saveDraft() = countChangeManager.saveInteractor.saveDraft()

    /**
     * Recalculates the sum off the calling thread without changing any count.
     */
    fun updateSum() {
        val disposable = Flowable.fromCallable {
            calculateAndUpdateSum()
        }
            .compose(RxTransformers.applyIOSchedulersFl())
            .subscribe({}, {})

        addToDisposables(disposable)
    }

    companion object {
        const val TAG = "CountChangeInteractor"
    }
}
