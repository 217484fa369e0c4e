/*
 * Prints each received error's stack trace; migrate uses instance as the error handler of its step
 * for below 48.
 */
package biz.selmedex.sfa.data.database

import io.reactivex.functions.Consumer

class ErrorPrintConsumerC<T> : Consumer<Throwable> {

    override fun accept(throwable: Throwable) {
        throwable.printStackTrace()
    }

    companion object {

        val instance = ErrorPrintConsumerC<Any>()
    }
}
