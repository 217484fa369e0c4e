/*
 * Builds the delete query for one Group, selecting the row in the groups table by its id.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class GroupStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Group> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Group object) {
        // Table and column names are written as literals here, so they must match the groups table
        // schema by hand.
        return DeleteQuery.builder()
                .table("groups")
                .where("id = ?")
                .whereArgs(object.id)
                .build();
    }
}
