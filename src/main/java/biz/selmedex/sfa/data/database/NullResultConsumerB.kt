/*
 * Consumer that discards every value; migrate passes instance as the value handler of its step for
 * below 43.
 */
package biz.selmedex.sfa.data.database

import io.reactivex.functions.Consumer

class NullResultConsumerB<T> : Consumer<Any> {

    override fun accept(integer: Any?) {
        // do nothing
    }

    companion object {

        val instance = NullResultConsumerB<Any>()
    }
}
