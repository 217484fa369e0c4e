/*
 * Reads and deletes rows of the sums and refundSums tables through StorIO, building each filter
 * with QueryHelper.getQuery from a column name and a list of ids. Order reads and invoice reads
 * share the sums table and differ only in the filter column. Refunds use their own table, model
 * and resolver. Reads are one-shot Rx singles exposed as Observables. Deletes block the calling
 * thread and declare the table they change.
 */
package biz.selmedex.sfa.data.datastore.sum;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.RefundSum;
import biz.selmedex.sfa.data.models.models.RefundSumStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Sum;
import biz.selmedex.sfa.data.models.models.SumStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.PreparedGetListOfObjects;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.Collections;
import java.util.List;

public class SumDataStoreImpl extends BaseDataStoreStorIo implements SumDataStore {
    public SumDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @NonNull
    public final PreparedGetListOfObjects<Sum> prepareInvoicesSum(List<String> uuids) {
        return getStorIOSQLite()
                .get()
                .listOfObjects(Sum.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM sums"
                                + QueryHelper.getQuery("invoiceId", uuids))
                        .build())
                .withGetResolver(new SumStorIOSQLiteGetResolver())
                .prepare();
    }

    @NonNull
    public final PreparedGetListOfObjects<Sum> prepareOrdersSum(List<String> uuids) {
        return getStorIOSQLite()
                .get()
                .listOfObjects(Sum.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM sums"
                                + QueryHelper.getQuery("orderId", uuids))
                        .build())
                .withGetResolver(new SumStorIOSQLiteGetResolver())
                .prepare();
    }

    @Override
    public void deleteOrderSumSync(String orderUuid) {
        getStorIOSQLite()
                .executeSQL()
                .withQuery(RawQuery.builder()
                        .query("DELETE FROM sums"
                                + QueryHelper.getQuery("orderId", Collections.singletonList(orderUuid)))
                        .affectsTables("sums")
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    @Override
    public void deleteRefundSumSync(String refundUuid) {
        getStorIOSQLite()
                .executeSQL()
                .withQuery(RawQuery.builder()
                        .query("DELETE FROM refundSums"
                                + QueryHelper.getQuery("refundId", Collections.singletonList(refundUuid)))
                        .affectsTables("refundSums")
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    @Override
    public Observable<List<Sum>> getInvoicesSum(List<String> uuids) {
        // The query runs once per subscription and emits the whole list; later changes to the
        // table need a new call.
        return prepareInvoicesSum(uuids)
                .asRxSingle()
                .toObservable();
    }

    @Override
    public Observable<List<Sum>> getOrdersSum(List<String> uuids) {
        return prepareOrdersSum(uuids)
                .asRxSingle()
                .toObservable();
    }

    @Override
    public Observable<List<RefundSum>> getRefundSum(List<String> uuids) {
        return getStorIOSQLite()
                .get()
                .listOfObjects(RefundSum.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM refundSums"
                                + QueryHelper.getQuery("refundId", uuids))
                        .build())
                .withGetResolver(new RefundSumStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
