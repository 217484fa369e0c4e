/*
 * Builds the delete query for an EntityProperty, which removes the row whose id equals the
 * object's id, even though equals compares by name.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

@SuppressWarnings("WeakerAccess")
public class EntityPropertyStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<EntityProperty> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull EntityProperty object) {
        // The table and column names are literals that must match the entityProperties schema and
        // the EntityProperty annotations.
        return DeleteQuery.builder()
                .table("entityProperties")
                .where("id = ?")
                .whereArgs(object.id)
                .build();
    }

}
