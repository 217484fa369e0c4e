/*
 * Builds the StorIO delete for a Photo, removing the camera_photos row whose id matches the
 * object's id. A Photo whose id is not in the table deletes nothing.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class PhotoStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Photo> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Photo object) {
        return DeleteQuery.builder()
                .table(PhotoTable.NAME)
                .where(PhotoTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }
}
