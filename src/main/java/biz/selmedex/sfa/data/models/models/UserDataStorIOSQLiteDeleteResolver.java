/*
 * Builds the query that deletes a UserData row, matching it by its userName key.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class UserDataStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<UserData> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull UserData object) {
        // userName is the primary key, so this filter deletes at most one row.
        return DeleteQuery.builder()
                .table(UserDataTable.NAME)
                .where(UserDataTable.USER_NAME_COLUMN + " = ?")
                .whereArgs(object.userName)
                .build();
    }
}
