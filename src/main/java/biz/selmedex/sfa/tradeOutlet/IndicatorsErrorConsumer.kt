/*
 * Logs failures of the broadcast-triggered indicator reload for a single trade outlet, using the
 * list view model's log tag.
 */
package biz.selmedex.sfa.tradeOutlet

import biz.selmedex.sfa.core.utils.LogUtils

import io.reactivex.functions.Consumer

class IndicatorsErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.logError(TAG, t)
    }

    companion object {
        private const val TAG = "TradeOutletListTabViewModel"
    }
}
