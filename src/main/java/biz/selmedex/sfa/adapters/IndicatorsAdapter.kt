/*
 * Delegate list adapter for indicator items; observeIndicatorClick exposes the delegate's own
 * click subject, so subscribers receive every indicator click directly from it.
 */
package biz.selmedex.sfa.adapters

import biz.selmedex.sfa.adapters.clickData.IndicatorClickData
import biz.selmedex.sfa.adapters.delegates.IndicatorAdapterDelegate
import io.reactivex.subjects.PublishSubject

class IndicatorsAdapter : BaseAdapter() {

    val mIndicatorAdapterDelegate = IndicatorAdapterDelegate()

    init {
        delegatesManager.addDelegate(mIndicatorAdapterDelegate)
    }

    fun observeIndicatorClick(): PublishSubject<IndicatorClickData> = mIndicatorAdapterDelegate.observeItemClick()
}
