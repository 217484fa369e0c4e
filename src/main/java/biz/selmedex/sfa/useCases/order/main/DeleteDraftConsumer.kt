/*
 * Deletes an order draft when any upstream value arrives, ignoring that value. The ObjectBox draft
 * is removed first, then the stored order with the same id, and only then are the interactor's
 * draft state and result updated.
 */
package biz.selmedex.sfa.useCases.order.main

import io.reactivex.BackpressureStrategy
import io.reactivex.functions.Consumer

class DeleteDraftConsumer(
    private val orderDraftId: String,
    private val interactor: OrderSaveInteractor,
    private val isForceDelete: Boolean
) : Consumer<Any> {

    override fun accept(t: Any) {
        // flatMap starts the order deletion only after the draft deletion emits.
        val disposable = interactor.objectBoxDraftOrderSaver.deleteDraft(orderDraftId).flatMap {
            interactor.orderDataStore.deleteOrder(orderDraftId)
                .toFlowable(BackpressureStrategy.LATEST)
        }
            .subscribe({
                interactor.draftState.postValue(DraftState.NOT_SAVED)
                // A forced delete also posts a success result with shouldClose set.
                if (isForceDelete) {
                    interactor.orderSaveResult.postValue(
                        OrderSaveResult(
                            success = true,
                            error = null,
                            shouldClose = true
                        )
                    )
                }
            }, ErrorLogConsumer.instance)
        interactor.addToDisposables(disposable)
    }
}
