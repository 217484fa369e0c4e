/*
 * Deletes rows in batches of at most 500 ids and reads the ids of rows older than a timestamp,
 * using StorIO on whatever table and columns the caller names. deleteEntities slices the id list
 * and sends each slice to deleteBatch, which runs a blocking delete on the calling thread.
 * getEntityIdsCreatedBeforeTimestamp maps each result row to its id string through idResolver.
 */
package biz.selmedex.sfa.data.datastore.base_delete;

import android.database.Cursor;
import android.util.Log;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.datastore.BaseDataStoreStorIo;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.delete.DeleteResult;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;
import com.pushtorefresh.storio3.sqlite.queries.Query;

import io.reactivex.Observable;

import java.util.List;

public class UniqueModelsDataStoreImpl extends BaseDataStoreStorIo implements UniqueModelsDataStore {

    public UniqueModelsDataStoreImpl(StorIOSQLite storIOSQLite) {
        super(storIOSQLite);
    }

    /**
     * Upper bound on ids per delete statement; each id in a batch is bound as one argument.
     */
    private static final int DELETION_DEFAULT_BATCH = 500;

    @NonNull
    public final DeleteResult deleteBatch(String tableName, String idColumnName, List<String> ids) {
        return getStorIOSQLite().delete().byQuery(DeleteQuery.builder()
                .table(tableName)
                .where(idColumnName + getStatementList(ids.size()))
                .whereArgs(ids.toArray())
                .build())
                .prepare()
                .executeAsBlocking();
    }

    @NonNull
    public final DefaultGetResolver<String> idResolver() {
        return new DefaultGetResolver<String>() {
            @NonNull
            @Override
            public String mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {

                // The column is looked up by the fixed name id, not by any idColumnName, so the
                // query using this resolver must select a column called id.
                int idIndex = cursor.getColumnIndex("id"); // TODO: common value in db ?

                return cursor.getString(idIndex);
            }
        };
    }


    @Override
    public void deleteEntities(String tableName, String idColumnName, List<String> ids) {
            
        Log.e("TAG", "table " + tableName + " ids " + ids.size());

        int batchCount = 0;
        int fromIndex;

        // With 1,200 ids the loop runs three times, over 0–500, 500–1000 and 1000–1200, with the
        // last toIndex clamped to the size. An empty list skips the loop and deletes nothing.
        while ((fromIndex = batchCount * DELETION_DEFAULT_BATCH) < ids.size()) {

            int toIndex;
            if ((toIndex = fromIndex + DELETION_DEFAULT_BATCH) > ids.size()) {
                toIndex = ids.size();
            }

            Log.e("TAG", "fromIndex " + fromIndex);
            Log.e("TAG", "toIndex " + toIndex);

            // subList is a view over ids, so the list must not be changed while the loop runs.
            DeleteResult deleteResult = deleteBatch(tableName, idColumnName, ids.subList(fromIndex, toIndex));

            Log.e("TAG", "deleteResult " + deleteResult);


            batchCount++;
        }
    }

    @Override
    public Observable<List<String>> getEntityIdsCreatedBeforeTimestamp(String tableName, String dateColumnName, long timestamp) {
        return getStorIOSQLite().get()
                .listOfObjects(String.class)
                .withQuery(Query.builder().table(tableName)
                        .columns("id")
                        .where(dateColumnName + " < ?")
                        .whereArgs(timestamp)
                        .build()).withGetResolver(idResolver())
                .prepare().asRxSingle().toObservable();
    }
}
