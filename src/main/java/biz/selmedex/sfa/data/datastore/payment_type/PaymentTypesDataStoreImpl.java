/*
 * Reads payment types from the local SQLite database through StorIO, with an explicit get
 * resolver, and hands the resulting list to callers as an Observable.
 */
package biz.selmedex.sfa.data.datastore.payment_type;

import biz.selmedex.sfa.data.datastore.BaseDataStoreImpl;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.PaymentType;
import biz.selmedex.sfa.data.models.models.PaymentTypeStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

public class PaymentTypesDataStoreImpl extends BaseDataStoreStorIo implements PaymentTypesDataStore {


    public PaymentTypesDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @Override
    public Observable<List<PaymentType>> getPaymentTypes(List<String> ids) {
        // Whatever BaseDataStoreImpl.getQuery returns for the ids is inserted between the table
        // name and the ORDER BY, so it must be a complete trailing clause fragment. Results are
        // always sorted by orderIndex.
        String sql = "SELECT * FROM paymentTypes" + BaseDataStoreImpl.getQuery("id", ids) +
                " ORDER BY orderIndex";
        // asRxSingle runs the query once and yields the whole list. toObservable turns that into
        // an Observable that emits the list once and completes.
        return getStorIOSQLite().get()
                .listOfObjects(PaymentType.class)
                .withQuery(RawQuery.builder().query(sql).build())
                .withGetResolver(new PaymentTypeStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }


}
