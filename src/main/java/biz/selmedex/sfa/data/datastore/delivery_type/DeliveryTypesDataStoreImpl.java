/*
 * Reads every delivery type from the deliveryTypes table through StorIO SQLite. Rows are mapped
 * with a dedicated get resolver, and the whole list is emitted once through an Observable.
 */
package biz.selmedex.sfa.data.datastore.delivery_type;

import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.DeliveryType;
import biz.selmedex.sfa.data.models.models.DeliveryTypeStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

public class DeliveryTypesDataStoreImpl extends BaseDataStoreStorIo implements DeliveryTypesDataStore {

    public DeliveryTypesDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @Override
    public Observable<List<DeliveryType>> getDeliveryTypes() {
        return getStorIOSQLite().get()
                .listOfObjects(DeliveryType.class)
                .withQuery(RawQuery.builder().query("SELECT * FROM deliveryTypes ORDER BY orderIndex").build())
                .withGetResolver(new DeliveryTypeStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

}
