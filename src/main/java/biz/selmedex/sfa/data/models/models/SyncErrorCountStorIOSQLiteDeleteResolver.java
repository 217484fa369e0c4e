/*
 * Deletes the row of the SyncErrorCount table whose entityId equals the object's; the table and
 * column names are literals here and must match the annotations on SyncErrorCount.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class SyncErrorCountStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<SyncErrorCount> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull SyncErrorCount object) {
        return DeleteQuery.builder()
                .table("SyncErrorCount")
                .where("entityId = ?")
                .whereArgs(object.entityId)
                .build();
    }

}
