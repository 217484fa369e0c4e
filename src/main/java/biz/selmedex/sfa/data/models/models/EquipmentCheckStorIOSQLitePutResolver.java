/*
 * Maps an EquipmentCheck to the queries and column values StorIO needs to write it into
 * equipmentCheck. The update query selects the row with the same id; StorIO updates that row when
 * it exists and otherwise runs the insert query. In both cases mapToContentValues supplies all
 * fifteen columns. Photo data goes in only as photoIdsJson, so the JSON must be refreshed from
 * photoIds before the put.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class EquipmentCheckStorIOSQLitePutResolver extends DefaultPutResolver<EquipmentCheck> {
    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull EquipmentCheck equipmentCheck) {
        // Capacity 15 equals the number of columns written below and created by
        // EquipmentCheckTable.
        final ContentValues contentValues = new ContentValues(15);
        contentValues.put(EquipmentCheckTable.ID_COLUMN, equipmentCheck.id);
        contentValues.put(EquipmentCheckTable.TRADE_OUTLET_ID_COLUMN, equipmentCheck.tradeOutletId);
        contentValues.put(EquipmentCheckTable.EQUIPMENT_ID_COLUMN, equipmentCheck.equipmentId);
        contentValues.put(EquipmentCheckTable.NAME_COLUMN, equipmentCheck.name);
        // Only the JSON string is stored; a photoIds list not yet converted into it is not saved.
        contentValues.put(EquipmentCheckTable.PHOTO_IDS_JSON_COLUMN, equipmentCheck.photoIdsJson);
        contentValues.put(EquipmentCheckTable.COUNT_COLUMN, equipmentCheck.count);
        // Booleans go in as 1 or 0, matching the == 1 checks in the get resolver.
        contentValues.put(EquipmentCheckTable.IS_SYNCED_COLUMN, equipmentCheck.isSynced);
        contentValues.put(EquipmentCheckTable.IS_PHOTO_SYNCED_COLUMN, equipmentCheck.isPhotoSynced);
        contentValues.put(EquipmentCheckTable.CREATED_TIMESTAMP_COLUMN, equipmentCheck.createdTimestamp);
        contentValues.put(EquipmentCheckTable.RELATIONSHIP_ID_COLUMN, equipmentCheck.relationshipId);
        contentValues.put(EquipmentCheckTable.PLAN_COLUMN, equipmentCheck.plan);
        contentValues.put(EquipmentCheckTable.DATE_FROM_UTC_COLUMN, equipmentCheck.dateFromUtc);
        contentValues.put(EquipmentCheckTable.VENDOR_ID_COLUMN, equipmentCheck.vendorId);
        contentValues.put(EquipmentCheckTable.SERIAL_NUMBER_COLUMN, equipmentCheck.serialNumber);
        contentValues.put(EquipmentCheckTable.COMMENT_COLUMN, equipmentCheck.comment);

        return contentValues;
    }

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull EquipmentCheck equipmentCheck) {
        // The table alone is enough; column names and values come from mapToContentValues.
        return InsertQuery.builder()
                .table(EquipmentCheckTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull EquipmentCheck equipmentCheck) {
        // The same id filter lets StorIO find the existing row and then limits the update to it.
        return UpdateQuery.builder()
                .table(EquipmentCheckTable.NAME)
                .where(EquipmentCheckTable.ID_COLUMN + " = ?")
                .whereArgs(equipmentCheck.id)
                .build();
    }
}
