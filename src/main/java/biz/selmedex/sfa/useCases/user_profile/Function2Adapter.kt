/*
 * Wraps a Kotlin two-argument function as an RxJava BiFunction so it can be passed to zip
 * operators.
 */
package biz.selmedex.sfa.useCases.user_profile

import io.reactivex.annotations.NonNull
import io.reactivex.functions.BiFunction

class Function2Adapter<T1, T2, R>(private val function: (T1, T2) -> R) : BiFunction<T1, T2, R> {
    @Throws(Exception::class)
    override fun apply(@NonNull t1: T1, @NonNull t2: T2): R {
        return function(t1, t2)
    }
}
