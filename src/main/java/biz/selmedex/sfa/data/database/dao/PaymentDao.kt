/*
 * Loads a single payment by id from the payments table and delivers it as a plain Payment, not as
 * an Optional.
 */
package biz.selmedex.sfa.data.database.dao

import biz.selmedex.sfa.data.models.models.Payment
import biz.selmedex.sfa.data.models.models.PaymentStorIOSQLiteGetResolver
import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.queries.RawQuery
import io.reactivex.BackpressureStrategy
import io.reactivex.Flowable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import javax.inject.Inject

class PaymentDao @Inject constructor(mDatabase: StorIOSQLite) : BaseDao() {

    private val database = mDatabase

    /**
     * StorIO emits Optional<Payment>, and PaymentMapper2 unwraps it with get(). If no row has this
     * id, the stream therefore ends in an error instead of emitting. LATEST drops older results
     * when the subscriber lags. The query runs on the IO scheduler and its results arrive on the
     * Android main thread.
     */
    fun getPaymentById(id: String): Flowable<Payment> =
            database
                    .get()
                    .`object`(Payment::class.java)
                    .withQuery(
                            RawQuery.builder()
                                    .query("SELECT * FROM payments WHERE id = ?")
                                    .args(id)
                                    .build()
                    ).withGetResolver(PaymentStorIOSQLiteGetResolver())
                    .prepare()
                    .asRxFlowable(BackpressureStrategy.LATEST)
                    .map(PaymentMapper2)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())

}
