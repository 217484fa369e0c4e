/*
 * Manages the unsyncedPhoto table through StorIO: a blocking delete by url, a blocking row count,
 * and a flowable of all rows.
 */
package biz.selmedex.sfa.data.datastore.unsynced_image;

import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;
import biz.selmedex.sfa.data.models.models.UnsyncedPhoto;
import biz.selmedex.sfa.data.models.models.UnsyncedPhotoStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.BackpressureStrategy;
import io.reactivex.Flowable;

import java.util.List;

public class UnsyncedPhotoDataStoreImpl extends BaseDataStoreStorIo implements UnsyncedPhotoDataStore {

    public UnsyncedPhotoDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    @Override
    public DeleteResult delete(UnsyncedPhoto unsyncedPhoto) {
        // Matches on url alone, so every row that shares this photo's url is removed. The returned
        // DeleteResult carries the number of deleted rows.
        return getStorIOSQLite()
                .delete()
                .byQuery(DeleteQuery.builder()
                        .table("unsyncedPhoto")
                        .where("url = ?")
                        .whereArgs(unsyncedPhoto.getUrl())
                        .build())
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Unlike single-result reads, asRxFlowable keeps observing the unsyncedPhoto table and emits
     * the full list again after each change. BUFFER holds emissions that a slow subscriber has not
     * yet taken.
     */
    public Flowable<List<UnsyncedPhoto>> getUnsyncedPhotos() {
        return getStorIOSQLite()
                .get()
                .listOfObjects(UnsyncedPhoto.class)
                .withQuery(
                        RawQuery.builder()
                                .query("SELECT * FROM unsyncedPhoto")
                                .build()
                )
                .withGetResolver(new UnsyncedPhotoStorIOSQLiteGetResolver())
                .prepare()
                .asRxFlowable(BackpressureStrategy.BUFFER);
    }

    @Override
    public int getUnsyncedCount() {
        // count(*) always yields one row, which is 0 for an empty table, and getIntegerByQuery
        // reads its value.
        return getIntegerByQuery("SELECT count(*) FROM unsyncedPhoto");
    }
}
