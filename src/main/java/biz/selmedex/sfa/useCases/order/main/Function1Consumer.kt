/*
 * Wraps a Kotlin function as an RxJava Consumer and ignores its return value.
 */
package biz.selmedex.sfa.useCases.order.main

import io.reactivex.functions.Consumer

class Function1Consumer<T>(private val function: (T) -> Any?): Consumer<T> {
    override fun accept(t: T) {
        function.invoke(t)
    }
}
