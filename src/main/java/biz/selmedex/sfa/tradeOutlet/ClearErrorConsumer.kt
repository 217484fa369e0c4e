/*
 * Logs any error from the view model's stream that clears stale selections, under the list view
 * model's log tag.
 */
package biz.selmedex.sfa.tradeOutlet

import biz.selmedex.sfa.core.utils.LogUtils

import io.reactivex.functions.Consumer

class ClearErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.logError(TAG, t)
    }

    companion object {
        private const val TAG = "TradeOutletListTabViewModel"
    }
}
