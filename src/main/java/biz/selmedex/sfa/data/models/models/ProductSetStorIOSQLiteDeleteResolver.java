/*
 * Maps a ProductSet to a delete of its products_set row by id. Rows in productSetPositions are not
 * touched.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class ProductSetStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<ProductSet> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull ProductSet object) {
        // Only the set's id is bound. Its positions list plays no part in the delete.
        return DeleteQuery.builder()
                .table(ProductSetTable.NAME)
                .where(ProductSetTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
