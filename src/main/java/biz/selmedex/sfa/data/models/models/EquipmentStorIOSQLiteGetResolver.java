/*
 * Rebuilds an Equipment from the current cursor row, reading columns by literal names that match
 * Equipment's column annotations.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class EquipmentStorIOSQLiteGetResolver extends DefaultGetResolver<Equipment> {
    @NonNull
    @Override
    public Equipment mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // countFact, relationshipName and _id are not columns, so they keep their defaults: 0,
        // null and 0.
        Equipment equipment = new Equipment();

        // A column missing from the query makes getColumnIndex return -1, so queries must select
        // all ten columns read here.
        equipment.id = cursor.getString(cursor.getColumnIndex("id"));
        equipment.tradeOutletId = cursor.getString(cursor.getColumnIndex("tradeOutletId"));
        equipment.name = cursor.getString(cursor.getColumnIndex("name"));
        equipment.count = cursor.getInt(cursor.getColumnIndex("count"));
        equipment.barcode = cursor.getString(cursor.getColumnIndex("barcode"));
        equipment.relationshipId = cursor.getString(cursor.getColumnIndex("relationshipId"));
        equipment.dateFromUtc = cursor.getString(cursor.getColumnIndex("dateFromUtc"));
        equipment.vendorId = cursor.getString(cursor.getColumnIndex("vendorId"));
        equipment.serialNumber = cursor.getString(cursor.getColumnIndex("serialNumber"));
        equipment.comment = cursor.getString(cursor.getColumnIndex("comment"));

        return equipment;
    }
}
