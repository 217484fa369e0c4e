/*
 * Supplies StorIO with the insert query, the id-filtered update query and the column values used
 * to write an Equipment into its table. StorIO uses the update query's id filter to find an
 * existing row and falls back to the insert query when there is none.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class EquipmentStorIOSQLitePutResolver extends DefaultPutResolver<Equipment> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Equipment object) {
        return InsertQuery.builder()
                .table(EquipmentTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Equipment object) {
        // Filters by the key column, so only the row whose id equals the object's id is updated.
        return UpdateQuery.builder()
                .table(EquipmentTable.NAME)
                .where(EquipmentTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Equipment object) {
        // Capacity 10 matches the ten columns written; countFact, relationshipName and _id are not
        // among them, so they are not saved.
        ContentValues contentValues = new ContentValues(10);

        contentValues.put(EquipmentTable.ID_COLUMN, object.id);
        contentValues.put(EquipmentTable.TRADE_OUTLET_ID_COLUMN, object.tradeOutletId);
        contentValues.put(EquipmentTable.NAME_COLUMN, object.name);
        contentValues.put(EquipmentTable.COUNT_COLUMN, object.count);
        contentValues.put(EquipmentTable.BARCODE_COLUMN, object.barcode);
        contentValues.put(EquipmentTable.RELATIONSHIP_ID_COLUMN, object.relationshipId);
        contentValues.put(EquipmentTable.DATE_FROM_UTC_COLUMN, object.dateFromUtc);
        contentValues.put(EquipmentTable.VENDOR_ID_COLUMN, object.vendorId);
        contentValues.put(EquipmentTable.SERIAL_NUMBER_COLUMN, object.serialNumber);
        contentValues.put(EquipmentTable.COMMENT_COLUMN, object.comment);

        return contentValues;
    }
}
