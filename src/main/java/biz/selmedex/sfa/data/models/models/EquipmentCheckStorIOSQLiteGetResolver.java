/*
 * Rebuilds an EquipmentCheck from the current cursor row, copying all fifteen equipmentCheck
 * columns named in EquipmentCheckTable into fields of the same meaning. The photo list is left as
 * raw JSON text.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class EquipmentCheckStorIOSQLiteGetResolver extends DefaultGetResolver<EquipmentCheck> {
    @NonNull
    @Override
    public EquipmentCheck mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        EquipmentCheck equipmentCheck = new EquipmentCheck();

        // getColumnIndex returns -1 for a column missing from the query, so queries must select
        // every column read here.
        equipmentCheck.id = cursor.getString(cursor.getColumnIndex(EquipmentCheckTable.ID_COLUMN));
        equipmentCheck.tradeOutletId = cursor.getString(cursor.getColumnIndex(EquipmentCheckTable.TRADE_OUTLET_ID_COLUMN));
        equipmentCheck.equipmentId = cursor.getString(cursor.getColumnIndex(EquipmentCheckTable.EQUIPMENT_ID_COLUMN));
        equipmentCheck.name = cursor.getString(cursor.getColumnIndex(EquipmentCheckTable.NAME_COLUMN));
        // photoIds itself stays null here until convertJsonsToInnerModels or getPhotoIdsFromJson
        // parses this string.
        equipmentCheck.photoIdsJson = cursor.getString(cursor.getColumnIndex(EquipmentCheckTable.PHOTO_IDS_JSON_COLUMN));
        equipmentCheck.count = cursor.getInt(cursor.getColumnIndex(EquipmentCheckTable.COUNT_COLUMN));
        // Both flags were written as 1 or 0; only 1 becomes true, so NULL or any other number
        // reads as false.
        equipmentCheck.isSynced = cursor.getInt(cursor.getColumnIndex(EquipmentCheckTable.IS_SYNCED_COLUMN)) == 1;
        equipmentCheck.isPhotoSynced = cursor.getInt(cursor.getColumnIndex(EquipmentCheckTable.IS_PHOTO_SYNCED_COLUMN)) == 1;
        // getLong matches the long field; getInt would cut off timestamps beyond the int range.
        equipmentCheck.createdTimestamp = cursor.getLong(cursor.getColumnIndex(EquipmentCheckTable.CREATED_TIMESTAMP_COLUMN));
        equipmentCheck.relationshipId = cursor.getString(cursor.getColumnIndex(EquipmentCheckTable.RELATIONSHIP_ID_COLUMN));
        // plan and count are primitive ints, so they cannot carry a NULL from the column as null.
        equipmentCheck.plan = cursor.getInt(cursor.getColumnIndex(EquipmentCheckTable.PLAN_COLUMN));
        equipmentCheck.dateFromUtc = cursor.getString(cursor.getColumnIndex(EquipmentCheckTable.DATE_FROM_UTC_COLUMN));
        equipmentCheck.vendorId = cursor.getString(cursor.getColumnIndex(EquipmentCheckTable.VENDOR_ID_COLUMN));
        equipmentCheck.serialNumber = cursor.getString(cursor.getColumnIndex(EquipmentCheckTable.SERIAL_NUMBER_COLUMN));
        equipmentCheck.comment = cursor.getString(cursor.getColumnIndex(EquipmentCheckTable.COMMENT_COLUMN));

        return equipmentCheck;
    }
}
