/*
 * Callable returning null on every call; migrate starts the Rx chain of its step for below 43 from
 * instance.
 */
package biz.selmedex.sfa.data.database

import java.util.concurrent.Callable

class NullResultCallableB<V> : Callable<Any> {

    override fun call(): Any? {
        return null
    }

    companion object {

        val instance = NullResultCallableB<Any?>()
    }
}
