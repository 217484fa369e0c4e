/*
 * Logs any error from a trade outlet selection under the publisher's tag.
 */
package biz.selmedex.sfa.data.publishers

import biz.selmedex.sfa.core.utils.LogUtils

import io.reactivex.functions.Consumer

internal object ErrorLogConsumer : Consumer<Throwable> {
    override fun accept(e: Throwable) {
        LogUtils.logError(CurrentTradeOutletPublisher.TAG, e)
    }
}
