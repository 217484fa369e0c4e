/*
 * Logs any error thrown while applying a current trade outlet change to the list selection, under
 * the view model's tag.
 */
package biz.selmedex.sfa.tradeOutlet

import biz.selmedex.sfa.core.utils.LogUtils

import io.reactivex.functions.Consumer

class CurrentTradeOutletErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.logError(TAG, t)
    }

    companion object {
        private const val TAG = "TradeOutletListTabViewModel"
    }
}
