/*
 * Fetches confirmation data from ConfirmationUseCase on a background chain and posts it to
 * observers of initData. Nothing is delivered until loadInitData is called.
 */
package biz.selmedex.sfa.ui.order.viewmodel

import biz.selmedex.sfa.core.utils.livedata.SingleLiveEvent
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.base.BaseInteractor
import biz.selmedex.sfa.useCases.order.main.ConfirmationUseCase

import io.reactivex.functions.Consumer

import javax.inject.Inject

class ConfirmationInteractor @Inject constructor(
    private val confirmationUseCase: ConfirmationUseCase
) : BaseInteractor() {

    val initData = SingleLiveEvent<ConfirmationInitData>()

    fun loadInitData() {
        val disposable = confirmationUseCase
            .initData
            .compose(RxTransformers.applySchedulers())
            .subscribe({
                // postValue hands the data to the main thread regardless of the subscriber's
                // thread.
                initData.postValue(it)
            }, ConfirmationErrorPrinter)

        addToDisposables(disposable)
    }

    /**
     * Printing is the only error handling, so initData receives nothing on failure.
     */
    private object ConfirmationErrorPrinter : Consumer<Throwable> {
        override fun accept(throwable: Throwable) {
            throwable.printStackTrace()
        }
    }
}
