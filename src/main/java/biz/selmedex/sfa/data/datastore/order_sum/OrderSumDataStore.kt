/*
 * Writes order sum rows into the "sums" table and deletes them by order id, offering each
 * operation as an RxJava Observable and as a Flowable. Puts go through the StorIOSQLite held by
 * DataSource.getInstance() with SumStorIOSQLitePutResolver, while deletes use the injected
 * storIOSQLite field. Each chain wraps one StorIO single, so a subscriber gets exactly one result
 * or an error.
 */
package biz.selmedex.sfa.data.datastore.order_sum

import biz.selmedex.sfa.coredata.DataSource
import biz.selmedex.sfa.data.database.QueryHelper
import biz.selmedex.sfa.data.models.models.Sum
import biz.selmedex.sfa.data.models.models.SumStorIOSQLitePutResolver

import com.pushtorefresh.storio3.sqlite.StorIOSQLite
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult
import com.pushtorefresh.storio3.sqlite.operations.put.PutResults
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery

import io.reactivex.Flowable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

import javax.inject.Inject

class OrderSumDataStore @Inject constructor(val storIOSQLite: StorIOSQLite) {

    /**
     * Only this variant uses observeOn to move delivery of the PutResults to the Android main
     * thread.
     */
    fun putSums(sums: List<Sum>): Observable<PutResults<Sum>> {
        return DataSource.getInstance()
            .storIOSQLite
            .put()
            .objects(sums)
            .withPutResolver(SumStorIOSQLitePutResolver())
            .prepare()
            .asRxSingle()
            .toObservable()
            .observeOn(AndroidSchedulers.mainThread())
    }

    /**
     * Does the same write as putSums but returns a Flowable with no observeOn, so the result
     * arrives on whatever thread the single emits on.
     */
    fun putSumsFl(sums: List<Sum>): Flowable<PutResults<Sum>> {
        return DataSource.getInstance()
                .storIOSQLite
                .put()
                .objects(sums)
                .withPutResolver(SumStorIOSQLitePutResolver())
                .prepare()
                .asRxSingle()
                .toFlowable()
    }

    /**
     * Deletes every row of "sums" whose orderId matches the condition that
     * QueryHelper.buildWhereString builds from ordersIds; the DeleteResult carries the number of
     * deleted rows.
     */
    fun removeOrderSumsByOrdersIds(ordersIds: List<String>): Observable<DeleteResult> {
        return storIOSQLite
            .delete()
            .byQuery(
                DeleteQuery.builder()
                    .table("sums")
                    .where(QueryHelper.buildWhereString("orderId", ordersIds))
                    .build()
            )
            .prepare()
            .asRxSingle()
            .toObservable()
    }

    /**
     * Flowable form of removeOrderSumsByOrdersIds, with an identical delete query.
     */
    fun removeOrderSumsByOrdersIdsFl(ordersIds: List<String>): Flowable<DeleteResult> {
        return storIOSQLite
                .delete()
                .byQuery(
                        DeleteQuery.builder()
                                .table("sums")
                                .where(QueryHelper.buildWhereString("orderId", ordersIds))
                                .build()
                )
                .prepare()
                .asRxSingle()
                .toFlowable()
    }

}
