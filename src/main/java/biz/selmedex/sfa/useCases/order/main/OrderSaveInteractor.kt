/*
 * Coordinates validating, saving and deleting the order held in OrderCache, and reports outcomes
 * through three single-shot live events. Drafts are saved through the ObjectBox saver under an id
 * kept equal between orderDraftId and the cached order settings. Full orders go through the edit
 * or new-order saver. Deleting a draft first lowers the outlet's draft count, then hands off to
 * DeleteDraftConsumer, which calls back into this object's saver, data store and events. Every
 * subscription is passed to addToDisposables.
 */
package biz.selmedex.sfa.useCases.order.main

import biz.selmedex.sfa.core.log.OrderLogger
import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.core.utils.livedata.SingleLiveEvent
import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.datastore.order.OrderDataStoreImpl
import biz.selmedex.sfa.data.models.models.TradeOutletIndicators
import biz.selmedex.sfa.di.scopes.task.ActivityScope
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.base.BaseInteractor
import biz.selmedex.sfa.useCases.UpdateTradeOutletIndicatorsUseCase
import biz.selmedex.sfa.useCases.order.main.business.OrderValidator
import biz.selmedex.sfa.useCases.order.main.business.saver.DraftOrderSaver
import biz.selmedex.sfa.useCases.order.main.business.saver.EditOrderSaver
import biz.selmedex.sfa.useCases.order.main.business.saver.NewOrderSaver
import biz.selmedex.sfa.useCases.order.main.business.saver.OrderSaver
import biz.selmedex.sfa.useCases.order.main.models.OrderCache

import io.reactivex.disposables.Disposable

import java.util.UUID

import javax.inject.Inject

@ActivityScope
class OrderSaveInteractor @Inject constructor(
    val orderCache: OrderCache,
    val draftOrderSaver: DraftOrderSaver,
    val newOrderSaver: NewOrderSaver,
    val editOrderSaver: EditOrderSaver,
    val orderValidator: OrderValidator,
    val storeCheckUseCase: StocksCheckUseCase,
    internal val orderDataStore: OrderDataStoreImpl,
    val objectBoxDraftOrderSaver: ObjectBoxDraftOrderSaver,
    private val mUpdateTradeOutletIndicatorsUseCase: UpdateTradeOutletIndicatorsUseCase
) : BaseInteractor() {

    /**
     * Each event is delivered once, and postValue lets Rx callbacks publish from any thread.
     */
    val orderSaveResult = SingleLiveEvent<OrderSaveResult>()
    val draftState = SingleLiveEvent<DraftState>()
    val orderValidationResult = SingleLiveEvent<ValidationResult>()

    /**
     * A fresh random id for a new draft; saveDraft replaces it with the cached id when one exists.
     */
    var orderDraftId: String = UUID.randomUUID().toString()
    /**
     * Held so that a repeated saveDraft can dispose the previous save before starting another.
     */
    private var saveDisposable: Disposable? = null
    /**
     * Null or false means no save is running; only a failure resets it, so after a success later
     * saveOrder calls return at once.
     */
    private var isSavingOrder: Boolean? = null

    fun updateStocks() {
        storeCheckUseCase.updateStocks()
    }

    private fun selectSaver(isEditOrder: Boolean): OrderSaver = if (isEditOrder) {
        editOrderSaver
    } else {
        newOrderSaver
    }

    fun deleteDraft(isForceDelete: Boolean = false) {
        // Does nothing when no draft id is cached. Otherwise the current outlet's draft count is
        // changed by -1 for its date (an empty string when the date is missing). Only when that
        // update emits does DeleteDraftConsumer remove the draft itself.
        orderCache.orderSettings.orderDraftId?.let { draftId ->
            addToDisposables(
                mUpdateTradeOutletIndicatorsUseCase.update(
                    TradeOutletIndicators().also { it.draftCount = -1 },
                    orderCache.orderSettings.tradeOutletId,
                    DataSource.getInstance().currentTradeOutlet.dateInStringFormat ?: ""
                )
                    .subscribe(
                        DeleteDraftConsumer(draftId, this, isForceDelete),
                        ErrorLogConsumer.instance
                    )
            )
        }
    }

    fun hasAddedProducts() = orderCache.added.isNotEmpty()

    fun saveDraft(shouldClose: Boolean = true) {
        // SAVING is posted before validation, so an invalid order leaves the state at SAVING and
        // posts only the validation result.
        draftState.postValue(DraftState.SAVING)
        storeCheckUseCase.cancelStocksGetting()
        val orderValidationResult = orderValidator.validate(true)

        if (!orderValidationResult.valid) {
            this@OrderSaveInteractor.orderValidationResult.postValue(orderValidationResult)
            return
        }
        OrderLogger.log(
            "CountChangeInteractor",
            "onCountChanged",
            "orderDraftId: $orderDraftId",
            "orderCache.orderSettings.orderDraftId: ${orderCache.orderSettings.orderDraftId}"
        )
        // Keeps both ids equal: the first save stores this interactor's random id in the cache,
        // and later saves adopt the cached one.
        if (orderCache.orderSettings.orderDraftId == null) {
            orderCache.orderSettings.orderDraftId = orderDraftId
        } else {
            orderDraftId = orderCache.orderSettings.orderDraftId
        }

        // Disposing the earlier subscription stops an unfinished draft save from posting its
        // results after this one.
        this.saveDisposable?.dispose()
        this.saveDisposable = objectBoxDraftOrderSaver
            .saveDraft(orderDraftId)
            .compose(RxTransformers.applyIOSchedulersFl())
            .subscribe({
                // The id emitted by the saver is written back, so later saves and deletes use it.
                orderCache.orderSettings.orderDraftId = it
                draftState.postValue(DraftState.SAVED)
                orderSaveResult.postValue(
                    OrderSaveResult(
                        success = true,
                        error = null,
                        shouldClose = shouldClose
                    )
                )
            }, {
                draftState.postValue(DraftState.ERROR)
                this.orderSaveResult.postValue(OrderSaveResult(success = false, error = it.message))
                LogUtils.logError(TAG, it)
            })
        saveDisposable?.let { addToDisposables(it) }
    }

    fun saveOrder() {
        // Returns at once while an earlier save is still marked as running.
        if (isSavingOrder == true) return
        isSavingOrder = true
        storeCheckUseCase.cancelStocksGetting()
        // An edit id in the cached settings selects the edit saver, otherwise the new-order saver.
        val orderSaver = selectSaver(orderCache.orderSettings.orderEditId != null)
        addToDisposables(
            orderSaver
                .save()
                .compose(RxTransformers.applySchedulers())
                .subscribe({
                    // The saved order has replaced its draft, so the draft's ObjectBox copy goes.
                    orderCache.orderSettings.orderDraftId?.let { addToDisposables(objectBoxDraftOrderSaver.deleteDraft(it).subscribe({}, ErrorLogConsumer.instance)) }
                    this@OrderSaveInteractor.orderSaveResult.postValue(
                        OrderSaveResult(
                            success = true,
                            error = null
                        )
                    )
                }, {
                    this@OrderSaveInteractor.orderSaveResult.postValue(
                        OrderSaveResult(
                            success = false,
                            error = it.message
                        )
                    )
                    // Cleared only on failure, which lets saveOrder run again.
                    isSavingOrder = false
                })
        )
    }

    fun tryToSaveOrder() {
        // With online stocks enabled, this method only starts a stock update and does not call
        // saveOrder.
        if (DataSource.getInstance().settings.isOnlineStocksEnabled) updateStocks() else saveOrder()
    }

    fun validateOrder() {
        // Posts the result whether or not it is valid, whereas saveDraft posts only a failed
        // validation.
        val orderValidationResult = orderValidator.validate()
        this.orderValidationResult.postValue(orderValidationResult)
    }

    companion object {
        const val TAG = "OrderSaveInteractor"
    }
}
