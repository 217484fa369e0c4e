/*
 * Maps a PhotoModel to the photos table for StorIO put operations. The update query's WHERE clause
 * on id decides which row counts as existing. StorIO's default put then updates that row or
 * inserts a new one, using the values from mapToContentValues in either case.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class PhotoModelStorIOSQLitePutResolver extends DefaultPutResolver<PhotoModel> {

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull PhotoModel object) {
        return InsertQuery.builder()
                .table(PhotoModelTable.NAME)
                .build();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull PhotoModel object) {
        return UpdateQuery.builder()
                .table(PhotoModelTable.NAME)
                .where(PhotoModelTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    /**
     * {@inheritDoc}
     */
    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull PhotoModel object) {
        // Seven values for seven columns. geoCoordinateJson is written as it stands, so
        // convertInnerModelsToJSON must run before the put or a changed geoCoordinate is not
        // saved. content is never written.
        final ContentValues contentValues = new ContentValues(7);

        contentValues.put(PhotoModelTable.ID_COLUMN, object.id);
        contentValues.put(PhotoModelTable.URL_COLUMN, object.url);
        contentValues.put(PhotoModelTable.TYPE_ID_COLUMN, object.typeId);
        contentValues.put(PhotoModelTable.GEO_COORDINATE_JSON_COLUMN, object.geoCoordinateJson);
        contentValues.put(PhotoModelTable.CREATED_TIMESTAMP_COLUMN, object.createdTimestamp);
        contentValues.put(PhotoModelTable.TRADE_OUTLET_ID_COLUMN, object.tradeOutletId);
        contentValues.put(PhotoModelTable.FILE_PATH_COLUMN, object.filePath);

        return contentValues;
    }
}
