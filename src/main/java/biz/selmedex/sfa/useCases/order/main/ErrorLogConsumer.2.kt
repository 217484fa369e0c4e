package biz.selmedex.sfa.useCases.order.main

import biz.selmedex.sfa.core.utils.LogUtils

import io.reactivex.functions.Consumer

class ErrorLogConsumer : Consumer<Throwable> {
    companion object {
        @JvmField
        val instance = ErrorLogConsumer()
    }

    override fun accept(error: Throwable) {
        LogUtils.logError("OrderRootFragment", error)
    }
}
