package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class EquipmentStorIOSQLitePutResolver extends DefaultPutResolver<Equipment> {
    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Equipment equipment) {
        // Capacity 10 matches the ten stored columns; countFact, relationshipName and _id are
        // never written.
        final ContentValues contentValues = new ContentValues(10);

        contentValues.put("id", equipment.id);
        contentValues.put("tradeOutletId", equipment.tradeOutletId);
        contentValues.put("name", equipment.name);
        contentValues.put("count", equipment.count);
        contentValues.put("barcode", equipment.barcode);
        contentValues.put("relationshipId", equipment.relationshipId);
        contentValues.put("dateFromUtc", equipment.dateFromUtc);
        contentValues.put("vendorId", equipment.vendorId);
        contentValues.put("serialNumber", equipment.serialNumber);
        contentValues.put("comment", equipment.comment);

        return contentValues;
    }

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Equipment equipment) {
        return InsertQuery.builder()
                .table("equipment")
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Equipment equipment) {
        // Keyed on id; put updates the matching row or inserts a new one when none exists.
        return UpdateQuery.builder()
                .table("equipment")
                .where("id = ?")
                .whereArgs(equipment.id)
                .build();
    }
}
