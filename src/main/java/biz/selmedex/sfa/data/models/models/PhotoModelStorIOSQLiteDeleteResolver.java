/*
 * Builds the StorIO delete for a PhotoModel. It removes the photos row whose id equals the
 * object's id; if no row matches, nothing is deleted.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class PhotoModelStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<PhotoModel> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull PhotoModel object) {

        return DeleteQuery.builder()
                .table(PhotoModelTable.NAME)
                .where(PhotoModelTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
