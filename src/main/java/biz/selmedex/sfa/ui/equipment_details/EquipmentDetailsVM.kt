/*
 * Loads equipment data for the details screen. loadInitData subscribes to the use case on the
 * schedulers that applySchedulers supplies and posts each emitted value to initData. The
 * subscription is registered with the base class for disposal.
 */
package biz.selmedex.sfa.ui.equipment_details

import biz.selmedex.sfa.core.utils.livedata.SingleLiveEvent
import biz.selmedex.sfa.rxutils.RxTransformers
import biz.selmedex.sfa.ui.base.BaseViewModel
import biz.selmedex.sfa.useCases.equipment_details.EquipmentDetailsUseCase
import biz.selmedex.sfa.useCases.equipment_details.EquipmentInitData
import io.reactivex.functions.Consumer
import javax.inject.Inject

class EquipmentDetailsVM @Inject constructor(private val equipmentUseCase: EquipmentDetailsUseCase) : BaseViewModel() {

    val initData = SingleLiveEvent<EquipmentInitData>()

    fun loadInitData(productId: String) {
        val disposable = equipmentUseCase.getInitData(productId)
            .compose(RxTransformers.applySchedulers())
            .subscribe(Consumer { initData.postValue(it) }, NoOpErrorConsumer)

        addToCompositeDisposable(disposable)
    }

    /**
     * Discards every error, so a failed load posts nothing and observers see no change.
     */
    private object NoOpErrorConsumer : Consumer<Throwable> {
        override fun accept(t: Throwable?) = Unit
    }
}
