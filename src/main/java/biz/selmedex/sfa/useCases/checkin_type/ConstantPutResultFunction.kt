/*
 * An Rx mapping function that ignores its input and always returns the PutResult it was built
 * with.
 */
package biz.selmedex.sfa.useCases.checkin_type

import com.pushtorefresh.storio3.sqlite.operations.put.PutResult

import io.reactivex.functions.Function

class ConstantPutResultFunction<T, R>(private val result: PutResult) : Function<Any, PutResult> {
    override fun apply(t: Any): PutResult {
        return result
    }
}
