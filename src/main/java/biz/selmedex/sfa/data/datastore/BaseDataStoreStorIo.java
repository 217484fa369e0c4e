/*
 * Gives data stores shared StorIO SQLite access: deletes and puts wrapped as Observables that emit
 * one result, a blocking delete, and a blocking raw query that reads one integer. The Observable
 * methods prepare an operation and convert its Rx Single with toObservable. getIntegerByQuery
 * returns 0 on any failure path.
 */
package biz.selmedex.sfa.data.datastore;

import android.database.Cursor;

import biz.selmedex.sfa.core.utils.LogUtils;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.operations.put.PutResult;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import io.reactivex.Observable;

public abstract class BaseDataStoreStorIo extends BaseDataStoreImpl {
    public final StorIOSQLite storIO;

    /**
     * Equals the 30-row page size used by getOffset.
     */
    public static final int DEFAULT_QUERY_LIMIT = 30;

    public BaseDataStoreStorIo(StorIOSQLite storIO) {
        super();
        this.storIO = storIO;
    }

    public Observable<DeleteResult> deleteByQuery(DeleteQuery deleteQuery) {
        return getStorIOSQLite()
                .delete()
                .byQuery(deleteQuery)
                .prepare()
                .asRxSingle()
                .toObservable();
    }

    /**
     * Static and blocking, so it runs on the calling thread and needs no store instance.
     */
    public static void deleteByQuerySync(StorIOSQLite storIOSQLite, DeleteQuery deleteQuery) {
        storIOSQLite
                .delete()
                .byQuery(deleteQuery)
                .prepare()
                .executeAsBlocking();
    }

    /**
     * Returns column 0 of the first row, such as the result of a COUNT query. It returns 0 if
     * storIO is null, the cursor is null or closed, the database is not open, or reading throws.
     */
    public int getIntegerByQuery(String query) {
        if (storIO != null) {
            // try-with-resources closes the cursor on every exit, including the early return.
            try (Cursor cursor = storIO.get()
                    .cursor()
                    .withQuery(RawQuery.builder()
                            .query(query)
                            .build())
                    .prepare()
                    .executeAsBlocking()) {

                if (cursor != null) {
                    if (!cursor.isClosed() && storIO.lowLevel()
                            .sqliteOpenHelper()
                            .getReadableDatabase()
                            .isOpen()) {
                        try {
                            // On an empty result moveToFirst returns false and getInt throws; the
                            // catch logs this and the method returns 0.
                            cursor.moveToFirst();
                            return cursor.getInt(0);
                        } catch (Exception ex) {
                            LogUtils.INSTANCE.logError("BaseDataStoreStorIo", ex);
                        }
                    }
                }
            }
        }

        return 0;
    }

    public StorIOSQLite getStorIOSQLite() {
        return storIO;
    }

    public Observable<PutResult> saveObject(Object object) {
        // put chooses between insert and update through the type mapping registered for the
        // object's class.
        return storIO.put()
                .object(object)
                .prepare()
                .asRxSingle()
                .toObservable();
    }
}
