/*
 * Logs errors from loading the week-and-day trade outlet list, under the list view model's tag.
 */
package biz.selmedex.sfa.tradeOutlet

import biz.selmedex.sfa.core.utils.LogUtils

import io.reactivex.functions.Consumer

class InitDataErrorConsumer : Consumer<Throwable> {
    override fun accept(t: Throwable) {
        LogUtils.logError(TAG, t)
    }

    companion object {
        private const val TAG = "TradeOutletListTabViewModel"
    }
}
