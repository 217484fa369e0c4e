/*
 * Builds a new Photo from one camera_photos cursor row, finding each column's index by its
 * PhotoTable name.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class PhotoStorIOSQLiteGetResolver extends DefaultGetResolver<Photo> {

    @NonNull
    @Override
    public Photo mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {

        // _id has no column and stays 0 on every Photo built here.
        final Photo object = new Photo();

        object.id = cursor.getString(cursor.getColumnIndex(PhotoTable.ID_COLUMN));
        object.category = cursor.getString(cursor.getColumnIndex(PhotoTable.CATEGORY_COLUMN));
        object.tradeOutletId = cursor.getString(cursor.getColumnIndex(PhotoTable.TRADE_OUTLET_ID_COLUMN));
        object.path = cursor.getString(cursor.getColumnIndex(PhotoTable.PATH_COLUMN));
        // The INTEGER column holds 1 for true; any other value, including 0, reads as false.
        object.sync = cursor.getInt(cursor.getColumnIndex(PhotoTable.SYNC_COLUMN)) == 1;
        object.latitude = cursor.getDouble(cursor.getColumnIndex(PhotoTable.LATITUDE_COLUMN));
        object.longitude = cursor.getDouble(cursor.getColumnIndex(PhotoTable.LONGITUDE_COLUMN));
        // time is an INTEGER column and is read back as a whole long.
        object.time = cursor.getLong(cursor.getColumnIndex(PhotoTable.TIME_COLUMN));
        object.createdDate = cursor.getString(cursor.getColumnIndex(PhotoTable.CREATED_DATE_COLUMN));

        return object;
    }
}
