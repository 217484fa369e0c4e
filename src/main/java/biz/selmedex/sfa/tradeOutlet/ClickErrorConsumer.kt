/*
 * Logs any error raised while handling a trade outlet row click, tagged with the list view model's
 * name.
 */
package biz.selmedex.sfa.tradeOutlet

import biz.selmedex.sfa.core.utils.LogUtils

import io.reactivex.functions.Consumer

class ClickErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.logError(TAG, t)
    }

    companion object {
        private const val TAG = "TradeOutletListTabViewModel"
    }
}
