/*
 * Maps a Warehouse to the warehouses table for StorIO puts. The update filter on id decides
 * whether an existing row is updated or a new one inserted, and both paths use the values from
 * mapToContentValues.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class WarehouseStorIOSQLitePutResolver extends DefaultPutResolver<Warehouse> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Warehouse object) {
        return InsertQuery.builder()
                .table(WarehouseTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Warehouse object) {
        // id is the primary key, so at most one row is updated.
        return UpdateQuery.builder()
                .table(WarehouseTable.NAME)
                .where(WarehouseTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Warehouse object) {
        // The capacity of 3 matches the three columns. locationJson is written as it stands, so
        // convertInnerModelsToJSON must run beforehand for a changed location to be saved.
        final ContentValues contentValues = new ContentValues(3);

        contentValues.put(WarehouseTable.ID_COLUMN, object.id);
        contentValues.put(WarehouseTable.NAME_COLUMN, object.name);
        contentValues.put(WarehouseTable.LOCATION_JSON_COLUMN, object.locationJson);

        return contentValues;
    }
}
