/*
 * Builds the StorIO delete query for a Relationship: it removes the row of the relationships table
 * whose id equals the object's id.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class RelationshipStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Relationship> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Relationship object) {
        return DeleteQuery.builder()
                .table(RelationshipTable.NAME)
                .where("id" + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
