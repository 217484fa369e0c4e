package biz.selmedex.sfa.globalSearch

import biz.selmedex.sfa.core.utils.LogUtils
import io.reactivex.functions.Consumer

/**
 * Error handler for the product search query: logs each error under the GlobalSearchViewModel tag
 * and does nothing else.
 */
object ProductSearchErrorConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.logError("GlobalSearchViewModel", e)
    }
}
