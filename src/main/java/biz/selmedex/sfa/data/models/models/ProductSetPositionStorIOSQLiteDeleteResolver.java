/*
 * Maps a ProductSetPosition to a delete of its productSetPositions row by primary key. Other
 * entries of the same set are left untouched.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class ProductSetPositionStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<ProductSetPosition> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull ProductSetPosition object) {
        // Only the entry's own id is bound, never productSetId.
        return DeleteQuery.builder()
                .table(ProductSetPositionTable.NAME)
                .where(ProductSetPositionTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
