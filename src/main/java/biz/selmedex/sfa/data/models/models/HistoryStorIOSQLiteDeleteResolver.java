/*
 * Builds the delete query for a History, removing the histories row whose id matches the object's
 * id; since id is the primary key, at most one row is removed.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class HistoryStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<History> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull History object) {
        return DeleteQuery.builder()
                .table(HistoryTable.NAME)
                .where(HistoryTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
