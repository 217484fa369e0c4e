/*
 * Rebuilds a Warehouse from the current cursor row of the warehouses table.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class WarehouseStorIOSQLiteGetResolver extends DefaultGetResolver<Warehouse> {
    @NonNull
    @Override
    public Warehouse mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // _id, location and orderIndex stay at their defaults. location is filled only when
        // convertJsonsToInnerModels is called on the result.
        final Warehouse warehouse = new Warehouse();
        warehouse.id = cursor.getString(cursor.getColumnIndex(WarehouseTable.ID_COLUMN));
        warehouse.name = cursor.getString(cursor.getColumnIndex(WarehouseTable.NAME_COLUMN));
        // getColumnIndex returns -1 when this column was not selected by the query.
        warehouse.locationJson = cursor.getString(cursor.getColumnIndex(WarehouseTable.LOCATION_JSON_COLUMN));
        return warehouse;
    }
}
