/*
 * Turns one cursor row of the orderRelationshipSettings table into an OrderRelationshipSettings by
 * copying its thirteen columns into the matching public fields.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class OrderRelationshipSettingsStorIOSQLiteGetResolver extends DefaultGetResolver<OrderRelationshipSettings> {

    @NonNull
    @Override
    public OrderRelationshipSettings mapFromCursor(@NonNull StorIOSQLite db, @NonNull Cursor cursor) {
        // Fields that have no column, such as limit, deliveryDate or the F1/F2 notes, stay at
        // their Java defaults on the returned object.
        OrderRelationshipSettings settings = new OrderRelationshipSettings();
        settings.tradeOutletId = cursor.getString(cursor.getColumnIndex("tradeOutletId"));
        settings.relationshipId = cursor.getString(cursor.getColumnIndex("relationshipId"));
        settings.customerId = cursor.getString(cursor.getColumnIndex("customerId"));
        settings.formType = cursor.getInt(cursor.getColumnIndex("formType"));
        settings.isSavedChoiceForTradeOutlet = cursor.getInt(cursor.getColumnIndex("isSavedChoiceForTradeOutlet"));
        // Booleans are stored as integers, and only 1 counts as true, so any other stored number
        // gives false.
        settings.hasToConvertCurrency = cursor.getInt(cursor.getColumnIndex("hasToConvertCurrency")) == 1;
        settings.warehouseId = cursor.getString(cursor.getColumnIndex("warehouseId"));
        settings.paymentTypeId = cursor.getString(cursor.getColumnIndex("paymentTypeId"));
        settings.deliveryTypeId = cursor.getString(cursor.getColumnIndex("deliveryTypeId"));
        settings.priceCategoryId = cursor.getString(cursor.getColumnIndex("priceCategoryId"));
        settings.relationshipIso = cursor.getString(cursor.getColumnIndex("relationshipIso"));
        settings.canChangePrice = cursor.getInt(cursor.getColumnIndex("canChangePrice")) == 1;
        // The JSON snapshot comes back as a raw string, and parsing it is left to
        // getDefaultSettingsObjectFromJson.
        settings.defaultSettings = cursor.getString(cursor.getColumnIndex("defaultSettings"));

        return settings;
    }
}
