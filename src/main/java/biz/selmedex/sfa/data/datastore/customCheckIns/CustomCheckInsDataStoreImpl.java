/*
 * Reads check-in types and writes check-ins through StorIO SQLite, with explicit get and put
 * resolvers doing the row mapping. Each operation is prepared, run as an Rx Single and turned into
 * an Observable that emits once.
 */
package biz.selmedex.sfa.data.datastore.customCheckIns;

import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.CheckIn;
import biz.selmedex.sfa.data.models.models.CheckInStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.CheckInType;
import biz.selmedex.sfa.data.models.models.CheckInTypeStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

import java.util.List;

public class CustomCheckInsDataStoreImpl extends BaseDataStoreStorIo implements CustomCheckInsDataStore {

    public CustomCheckInsDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @Override
    public Observable<List<CheckInType>> getCustomCheckInTypes() {
        return getStorIOSQLite().get().listOfObjects(CheckInType.class)
                .withQuery(RawQuery.builder().query("SELECT * FROM check_in_type WHERE forTradeOutlet = '0' ORDER BY name").build())
                .withGetResolver(new CheckInTypeStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    @Override
    public Observable<PutResult> saveCheckIn(CheckIn checkIn) {
        // The put resolver is passed explicitly instead of relying on a type mapping registered on
        // the StorIOSQLite instance.
        return getStorIOSQLite().put()
                .object(checkIn)
                .withPutResolver(new CheckInStorIOSQLitePutResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
