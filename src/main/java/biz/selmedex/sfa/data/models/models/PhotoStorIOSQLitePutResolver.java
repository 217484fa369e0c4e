/*
 * Maps a Photo to the camera_photos table for StorIO put operations. The update query matches the
 * existing row by id, and StorIO's default put updates that row or inserts a new one. In both
 * cases it writes the values built by mapToContentValues.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class PhotoStorIOSQLitePutResolver extends DefaultPutResolver<Photo> {

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Photo object) {
        return InsertQuery.builder()
                .table(PhotoTable.NAME)
                .build();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Photo object) {
        return UpdateQuery.builder()
                .table(PhotoTable.NAME)
                .where(PhotoTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Photo object) {
        // Capacity 9 matches the nine columns put below. sync is put as a boolean, which SQLite
        // stores as 1 or 0, and the get resolver compares it with 1. _id is not written.
        final ContentValues contentValues = new ContentValues(9);

        contentValues.put(PhotoTable.ID_COLUMN, object.id);
        contentValues.put(PhotoTable.CATEGORY_COLUMN, object.category);
        contentValues.put(PhotoTable.TRADE_OUTLET_ID_COLUMN, object.tradeOutletId);
        contentValues.put(PhotoTable.PATH_COLUMN, object.path);
        contentValues.put(PhotoTable.SYNC_COLUMN, object.sync);
        contentValues.put(PhotoTable.LATITUDE_COLUMN, object.latitude);
        contentValues.put(PhotoTable.LONGITUDE_COLUMN, object.longitude);
        contentValues.put(PhotoTable.TIME_COLUMN, object.time);
        contentValues.put(PhotoTable.CREATED_DATE_COLUMN, object.createdDate);

        return contentValues;
    }
}
