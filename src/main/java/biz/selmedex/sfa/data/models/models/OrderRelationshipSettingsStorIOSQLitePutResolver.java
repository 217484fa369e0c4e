/*
 * Maps an OrderRelationshipSettings to the orderRelationshipSettings table for StorIO puts: an
 * insert query, an update query keyed on tradeOutletId, and the column values used by either.
 * StorIO's DefaultPutResolver uses the update query's where clause to check whether the row
 * exists, then updates that row or inserts a new one.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class OrderRelationshipSettingsStorIOSQLitePutResolver extends DefaultPutResolver<OrderRelationshipSettings> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull OrderRelationshipSettings object) {
        // An insert needs no where clause, and its values come from mapToContentValues.
        return InsertQuery.builder()
                .table("orderRelationshipSettings")
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull OrderRelationshipSettings object) {
        // Because the match is on tradeOutletId, a second put for the same outlet replaces the
        // stored row.
        return UpdateQuery.builder()
                .table("orderRelationshipSettings")
                .where("tradeOutletId = ?")
                .whereArgs(object.tradeOutletId)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull OrderRelationshipSettings object) {

        // The capacity of 13 equals the number of columns put below. Only the annotated fields are
        // written, so the fields without a column never reach the database.
        ContentValues contentValues = new ContentValues(13);
        
        contentValues.put("tradeOutletId", object.tradeOutletId);
        contentValues.put("relationshipId", object.relationshipId);
        contentValues.put("customerId", object.customerId);
        contentValues.put("formType", object.formType);
        contentValues.put("isSavedChoiceForTradeOutlet", object.isSavedChoiceForTradeOutlet);
        // Booleans go in as Boolean values that SQLite stores as 1 or 0, which matches the get
        // resolver's == 1 check.
        contentValues.put("hasToConvertCurrency", object.hasToConvertCurrency);
        contentValues.put("warehouseId", object.warehouseId);
        contentValues.put("paymentTypeId", object.paymentTypeId);
        contentValues.put("deliveryTypeId", object.deliveryTypeId);
        contentValues.put("priceCategoryId", object.priceCategoryId);
        contentValues.put("relationshipIso", object.relationshipIso);
        contentValues.put("canChangePrice", object.canChangePrice);
        contentValues.put("defaultSettings", object.defaultSettings);

        return contentValues;
    }
}
