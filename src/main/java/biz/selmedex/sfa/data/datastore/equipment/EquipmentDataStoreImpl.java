/*
 * Reads and writes equipment data in the local SQLite store through StorIO, pairing each model
 * with its own get or put resolver. Every method runs its operation as a single, turns it into an
 * Observable that emits once, and then switches delivery to the Android main thread. Subscribers
 * can therefore touch views directly in onNext.
 */
package biz.selmedex.sfa.data.datastore.equipment;

import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Equipment;
import biz.selmedex.sfa.data.models.models.EquipmentCheck;
import biz.selmedex.sfa.data.models.models.EquipmentCheckStorIOSQLitePutResolver;
import biz.selmedex.sfa.data.models.models.EquipmentStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.PhotoStorIOSQLitePutResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResults;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;
import io.reactivex.android.schedulers.AndroidSchedulers;

import java.util.List;

public class EquipmentDataStoreImpl extends BaseDataStoreStorIo implements EquipmentDataStore {
    public EquipmentDataStoreImpl(StorIOSQLite storio) {
        super(storio);
    }

    @Override
    public Observable<List<Equipment>> getEquipments(String tradeOutletId) {
        // Returns every row for the outlet, or an empty list when none match.
        return getStorIOSQLite().get()
                .listOfObjects(Equipment.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM equipment WHERE tradeOutletId = ?")
                        .args(tradeOutletId)
                        .build())
                .withGetResolver(new EquipmentStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<List<Equipment>> getSearchedEquipments(String query, String tradeOutletId) {
        // Wrapping the text in % turns it into a substring match. For example, a query of "pump"
        // becomes "%pump%" and matches a name such as "Big pump 2". SQLite's LIKE ignores ASCII
        // case by default. Both values are bound, so the search text is never spliced into the
        // SQL.
        return getStorIOSQLite().get()
                .listOfObjects(Equipment.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM equipment WHERE name LIKE ? AND tradeOutletId = ?")
                        .args("%" + query + "%", tradeOutletId)
                        .build())
                .withGetResolver(new EquipmentStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PutResults<EquipmentCheck>> saveEquipments(List<EquipmentCheck> equipmentChecks){
        // Hands the whole list to one put, with the check resolver deciding how each object is
        // written. The emitted PutResults holds the outcome for each object.
        return getStorIOSQLite().put()
                .objects(equipmentChecks)
                .withPutResolver(new EquipmentCheckStorIOSQLitePutResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }

    @Override
    public Observable<PutResults<Photo>> savePhotos(List<Photo> photos) {
        // Follows the same put flow as saveEquipments, applied to photos with their own resolver.
        return getStorIOSQLite().put()
                .objects(photos)
                .withPutResolver(new PhotoStorIOSQLitePutResolver())
                .prepare()
                .asRxSingle()
                .toObservable()
                .observeOn(AndroidSchedulers.mainThread());
    }
}
