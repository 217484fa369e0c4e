/*
 * Rebuilds a GeoRequestSync from the current cursor row, copying each column by name into the
 * matching field, so every column named here must be present in the query's result.
 */
package biz.selmedex.sfa.synchronization.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class GeoRequestSyncStorIOSQLiteGetResolver extends DefaultGetResolver<GeoRequestSync> {
    @NonNull
    @Override
    public GeoRequestSync mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        GeoRequestSync object = new GeoRequestSync();
        // getColumnIndex returns -1 for a missing column, and reading at -1 fails, so renaming a
        // column in the table needs the same change here.
        object.id = cursor.getString(cursor.getColumnIndex("id"));
        object.statusId = cursor.getString(cursor.getColumnIndex("statusId"));
        object.tradeOutletId = cursor.getString(cursor.getColumnIndex("tradeOutletId"));
        object.latitudeFrom = cursor.getDouble(cursor.getColumnIndex("latitudeFrom"));
        object.latitudeTo = cursor.getDouble(cursor.getColumnIndex("latitudeTo"));
        object.longitudeFrom = cursor.getDouble(cursor.getColumnIndex("longitudeFrom"));
        object.longitudeTo = cursor.getDouble(cursor.getColumnIndex("longitudeTo"));
        object.accuracy = cursor.getInt(cursor.getColumnIndex("accuracy"));

        // sync is stored as an integer, so only 1 becomes true; 0 or any other value gives false.
        int vSync = cursor.getInt(cursor.getColumnIndex("sync"));
        object.sync = vSync == 1;
        object.createdDate = cursor.getString(cursor.getColumnIndex("createdDate"));

        return object;
    }
}
