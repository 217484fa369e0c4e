/*
 * Builds the StorIO delete query for a CheckInType, matching only on id, the table's single-column
 * primary key, so at most one row is removed.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class CheckInTypeStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<CheckInType> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull CheckInType object) {
        return DeleteQuery.builder()
                .table(CheckInTypeTable.NAME)
                .where(CheckInTypeTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
