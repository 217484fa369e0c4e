package biz.selmedex.sfa.adapters

import biz.selmedex.sfa.adapters.clickData.IndicatorClickData
import biz.selmedex.sfa.adapters.delegates.IndicatorsContainerAdapterDelegate
import io.reactivex.subjects.PublishSubject

/**
 * Delegate list adapter for indicator container items; observeIndicatorClick exposes the container
 * delegate's click subject, so subscribers receive indicator clicks raised inside those
 * containers.
 */
class IndicatorsContainerAdapter : BaseAdapter() {

    private val containerDelegate = IndicatorsContainerAdapterDelegate()

    init {
        delegatesManager.addDelegate(containerDelegate)
    }

    fun observeIndicatorClick(): PublishSubject<IndicatorClickData> = containerDelegate.observeItemClick()
}
