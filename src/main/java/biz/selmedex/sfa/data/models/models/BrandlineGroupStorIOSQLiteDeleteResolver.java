/*
 * Builds the StorIO delete query that removes the brandlineGroups row whose id matches the group's
 * id, the table's only primary key.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class BrandlineGroupStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<BrandlineGroup> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull BrandlineGroup object) {
        // If the object's id is null, the bound argument matches no row.
        return DeleteQuery.builder()
                .table(BrandlineGroupTable.NAME)
                .where(BrandlineGroupTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
