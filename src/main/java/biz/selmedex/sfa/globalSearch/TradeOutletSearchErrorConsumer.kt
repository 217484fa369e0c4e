/*
 * Error handler for the trade outlet search query: logs each error under the GlobalSearchViewModel
 * tag and does nothing else.
 */
package biz.selmedex.sfa.globalSearch

import biz.selmedex.sfa.core.utils.LogUtils
import io.reactivex.functions.Consumer

object TradeOutletSearchErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.logError("GlobalSearchViewModel", e)
    }
}
