/*
 * Unwraps StorIO's Optional<Payment> inside a Flowable map step, as PaymentDao uses it.
 */
package biz.selmedex.sfa.data.database.dao

import biz.selmedex.sfa.data.models.models.Payment
import com.pushtorefresh.storio3.Optional
import io.reactivex.functions.Function

object PaymentMapper2 : Function<Optional<Payment>, Payment> {

    override fun apply(it: Optional<Payment>): Payment = it.get()
}
