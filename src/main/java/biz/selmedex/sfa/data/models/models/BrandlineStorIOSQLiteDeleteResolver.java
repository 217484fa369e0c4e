/*
 * Builds the delete query that removes a Brandline by its id, the brandlines table's primary key.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class BrandlineStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Brandline> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Brandline object) {
        return DeleteQuery.builder()
                .table(BrandlineTable.NAME)
                .where(BrandlineTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
