package biz.selmedex.sfa.rxutils

import io.reactivex.functions.Consumer

/**
 * Consumer that only prints the stack trace of the exception.
 */
object ErrorLoggingConsumer : Consumer<Throwable> {

    /**
     * Errors stop here and do not crash the stream's caller.
     */
    override fun accept(e: Throwable) {
        e.printStackTrace()
    }
}
