/*
 * Stores GeoRequestSync records in SQLite through StorIO, using the generated put resolver.
 */
package biz.selmedex.sfa.data.datastore.geo_request;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.synchronization.models.GeoRequestSync;
import biz.selmedex.sfa.synchronization.models.GeoRequestSyncStorIOSQLitePutResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;

import io.reactivex.Observable;

public class GeoRequestDataStoreImpl extends BaseDataStoreStorIo implements GeoRequestDataStore {

    public GeoRequestDataStoreImpl(StorIOSQLite l) {
        super(l);
    }

    @Override
    public Observable<PutResult> saveGeoRequest(GeoRequestSync geoRequest) {
        // The put runs on the StorIOSQLite held by DataSource.getInstance(), not on the instance
        // passed to the constructor. The PutResult tells whether a row was inserted or updated.
        return DataSource
                .getInstance()
                .getStorIOSQLite()
                .put()
                .object(geoRequest)
                .withPutResolver(new GeoRequestSyncStorIOSQLitePutResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
