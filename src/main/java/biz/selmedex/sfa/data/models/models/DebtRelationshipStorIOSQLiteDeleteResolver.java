/*
 * Builds the delete query for one DebtRelationship, removing the debtsRelationship row whose id
 * column equals the object's id, which is passed as a bound argument rather than written into the
 * SQL text.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class DebtRelationshipStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<DebtRelationship> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull DebtRelationship object) {
        return DeleteQuery.builder()
                .table(DebtRelationshipTable.NAME)
                .where(DebtRelationshipTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
