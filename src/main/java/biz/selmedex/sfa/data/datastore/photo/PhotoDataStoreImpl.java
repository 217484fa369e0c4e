/*
 * Implements photo storage over StorIO SQLite, with photos in the camera_photos table and photo
 * types in trade_outlet_photo_type. Each method prepares a StorIO get or delete, runs it once
 * through asRxSingle and adapts it to an Observable that emits one result and completes. Queries
 * come either from QueryHelper or from inline Query and DeleteQuery builders.
 */
package biz.selmedex.sfa.data.datastore.photo;

import biz.selmedex.sfa.data.database.QueryHelper;
import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.Photo;
import biz.selmedex.sfa.data.models.models.PhotoStorIOSQLiteGetResolver;
import biz.selmedex.sfa.data.models.models.TradeOutletPhotoType;
import biz.selmedex.sfa.data.models.models.TradeOutletPhotoTypeStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio3.sqlite.queries.Query;

import io.reactivex.Observable;

import java.util.List;

import javax.inject.Inject;

public class PhotoDataStoreImpl extends BaseDataStoreStorIo implements PhotoDataStore {

    @Inject
    public PhotoDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    /**
     * Removes every camera_photos row whose id equals the argument, bound as a ? parameter. The
     * emitted DeleteResult reports how many rows were deleted, which is zero when no row matches.
     */
    @Override
    public Observable<DeleteResult> deletePhoto(String id) {
        return getStorIOSQLite().delete()
                .byQuery(DeleteQuery.builder()
                        .table("camera_photos")
                        .where("id=?")
                        .whereArgs(id)
                        .build())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * The query comes from QueryHelper for the given outlet. No get resolver is set, so StorIO
     * maps rows with the type mapping registered for Photo.
     */
    @Override
    public Observable<List<Photo>> getPhotos(String tradeOutletId) {
        return getStorIOSQLite().get()
                .listOfObjects(Photo.class)
                .withQuery(QueryHelper.getPhotosOfTradeOutlet(tradeOutletId))
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Keeps only photos whose time is strictly less than timestamp, so a photo stamped exactly at
     * timestamp is left out. The argument must use the same unit as the stored time values.
     */
    @Override
    public Observable<List<Photo>> getPhotosCreatedBeforeTimestamp(long timestamp) {
        return getStorIOSQLite().get()
                .listOfObjects(Photo.class)
                .withQuery(Query.builder().table("camera_photos").where("time < ?").whereArgs(timestamp).build())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * The query has no where clause, so all photo types come back in database order, mapped by the
     * explicit resolver.
     */
    @Override
    public Observable<List<TradeOutletPhotoType>> getTradeOutletPhotoTypes() {
        return getStorIOSQLite().get()
                .listOfObjects(TradeOutletPhotoType.class)
                .withQuery(Query.builder()
                        .table("trade_outlet_photo_type")
                        .build()
                )
                .withGetResolver(new TradeOutletPhotoTypeStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * This overload is not declared in PhotoDataStore, so only holders of the concrete class can
     * call it. The where text from QueryHelper.buildWhereString is used without whereArgs, so it
     * must be complete on its own.
     */
    public Observable<List<Photo>> getPhotos(List<String> ids) {
        return getStorIOSQLite().get()
                .listOfObjects(Photo.class)
                .withQuery(Query.builder()
                        .table("camera_photos")
                        .where(QueryHelper.buildWhereString("id", ids))
                        .build())
                .withGetResolver(new PhotoStorIOSQLiteGetResolver())
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
