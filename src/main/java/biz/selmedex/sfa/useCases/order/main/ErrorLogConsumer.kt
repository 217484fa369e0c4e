/*
 * Logs any Rx error under the order screen's tag; one shared instance, exposed as a static field,
 * serves as the error handler.
 */
package biz.selmedex.sfa.useCases.order.main

import biz.selmedex.sfa.core.utils.LogUtils
import biz.selmedex.sfa.ui.order.OrderRootFragment

import io.reactivex.functions.Consumer

class ErrorLogConsumer : Consumer<Throwable> {
    companion object {
        @JvmField
        val instance: ErrorLogConsumer = ErrorLogConsumer()
    }

    override fun accept(t: Throwable) = LogUtils.logError(OrderRootFragment.TAG, t)
}
