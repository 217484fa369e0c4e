/*
 * Turns one cursor row of the photos table into a new PhotoModel, looking up each column's index
 * by its PhotoModelTable name.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class PhotoModelStorIOSQLiteGetResolver extends DefaultGetResolver<PhotoModel> {

    @NonNull
    @Override
    public PhotoModel mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {

        // Only the seven stored columns are filled. geoCoordinate stays null until
        // convertJsonsToInnerModels parses geoCoordinateJson, and content and _id keep their
        // defaults.
        final PhotoModel object = new PhotoModel();

        object.id = cursor.getString(cursor.getColumnIndex(PhotoModelTable.ID_COLUMN));
        object.url = cursor.getString(cursor.getColumnIndex(PhotoModelTable.URL_COLUMN));
        object.typeId = cursor.getString(cursor.getColumnIndex(PhotoModelTable.TYPE_ID_COLUMN));
        object.geoCoordinateJson = cursor.getString(cursor.getColumnIndex(PhotoModelTable.GEO_COORDINATE_JSON_COLUMN));
        // The column is INTEGER, so the long timestamp is read back whole.
        object.createdTimestamp = cursor.getLong(cursor.getColumnIndex(PhotoModelTable.CREATED_TIMESTAMP_COLUMN));
        object.tradeOutletId = cursor.getString(cursor.getColumnIndex(PhotoModelTable.TRADE_OUTLET_ID_COLUMN));
        object.filePath = cursor.getString(cursor.getColumnIndex(PhotoModelTable.FILE_PATH_COLUMN));

        return object;
    }
}
