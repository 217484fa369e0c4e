/*
 * Tells StorIO how to write a GeoRequestSync. StorIO's default put first runs the update query,
 * matching on id, and runs the insert only when no row was updated, so putting an object twice
 * with the same id leaves one row. Both queries take their column values from mapToContentValues.
 */
package biz.selmedex.sfa.synchronization.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class GeoRequestSyncStorIOSQLitePutResolver extends DefaultPutResolver<GeoRequestSync> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull GeoRequestSync object) {
        // Only the table is needed, since the values come from mapToContentValues.
        return InsertQuery.builder()
                .table("geoRequestSync")
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull GeoRequestSync object) {
        return UpdateQuery.builder()
                .table("geoRequestSync")
                .where("id = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull GeoRequestSync object) {
        // Capacity of 10 matches the ten columns put below.
        ContentValues contentValues = new ContentValues(10);

        contentValues.put("id", object.id);
        contentValues.put("statusId", object.statusId);
        contentValues.put("tradeOutletId", object.tradeOutletId);
        contentValues.put("latitudeFrom", object.latitudeFrom);
        contentValues.put("latitudeTo", object.latitudeTo);
        contentValues.put("longitudeFrom", object.longitudeFrom);
        contentValues.put("longitudeTo", object.longitudeTo);
        contentValues.put("accuracy", object.accuracy);
        // The boolean is stored as 1 or 0 in the INTEGER column, which the get resolver reads back
        // with == 1.
        contentValues.put("sync", object.sync);
        contentValues.put("createdDate", object.createdDate);

        return contentValues;
    }
}
