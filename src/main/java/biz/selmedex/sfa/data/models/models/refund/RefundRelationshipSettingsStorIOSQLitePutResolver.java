/*
 * Turns a RefundRelationshipSettings object into the queries and column values StorIO needs to
 * save it. StorIO's DefaultPutResolver uses the where clause of mapToUpdateQuery to decide whether
 * a row for the object's trade outlet already exists. If it does, that row is updated; otherwise a
 * new row is inserted from mapToContentValues. All of this keys on tradeOutletId, the table's
 * primary key, so that field must be set before a put.
 */
package biz.selmedex.sfa.data.models.models.refund;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class RefundRelationshipSettingsStorIOSQLitePutResolver extends DefaultPutResolver<RefundRelationshipSettings> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull RefundRelationshipSettings refundRelationshipSettings) {

        // The insert names only the table; the columns and their values come from
        // mapToContentValues.
        return InsertQuery.builder()
                .table(RefundRelationshipSettingsTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull RefundRelationshipSettings refundRelationshipSettings) {

        // Matches the single row whose tradeOutletId equals the object's, so a second put for the
        // same outlet overwrites that row instead of adding another.
        return UpdateQuery.builder()
                .table(RefundRelationshipSettingsTable.NAME)
                .where(RefundRelationshipSettingsTable.TRADE_OUTLET_ID_COLUMN+" = ?")
                .whereArgs(refundRelationshipSettings.tradeOutletId)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull RefundRelationshipSettings refundRelationshipSettings) {

        // The initial capacity of 13 equals the number of columns written below.
        ContentValues contentValues = new ContentValues(13);

        contentValues.put(RefundRelationshipSettingsTable.TRADE_OUTLET_ID_COLUMN,refundRelationshipSettings.tradeOutletId);
        contentValues.put(RefundRelationshipSettingsTable.RELATIONSHIP_ID_COLUMN,refundRelationshipSettings.relationshipId);
        contentValues.put(RefundRelationshipSettingsTable.CUSTOMER_ID_COLUMN,refundRelationshipSettings.customerId);
        contentValues.put(RefundRelationshipSettingsTable.FORM_TYPE_COLUMN,refundRelationshipSettings.formType);
        // Booleans are stored as 1 or 0, and the get resolver turns back into true only a stored
        // 1.
        contentValues.put(RefundRelationshipSettingsTable.HAS_TO_CONVERT_CURRENCY_COLUMN,refundRelationshipSettings.hasToConvertCurrency);
        contentValues.put(RefundRelationshipSettingsTable.WAREHOUSE_ID_COLUMN,refundRelationshipSettings.warehouseId);
        contentValues.put(RefundRelationshipSettingsTable.PAYMENT_TYPE_ID_COLUMN,refundRelationshipSettings.paymentTypeId);
        contentValues.put(RefundRelationshipSettingsTable.DELIVERY_TYPE_ID_COLUMN,refundRelationshipSettings.deliveryTypeId);
        contentValues.put(RefundRelationshipSettingsTable.PRICE_CATEGORY_ID_COLUMN,refundRelationshipSettings.priceCategoryId);
        contentValues.put(RefundRelationshipSettingsTable.RELATIONSHIP_ISO_COLUMN,refundRelationshipSettings.relationshipIso);
        contentValues.put(RefundRelationshipSettingsTable.REFUND_REASON_ID_COLUMN,refundRelationshipSettings.refundReasonId);
        contentValues.put(RefundRelationshipSettingsTable.CAN_CHANGE_PRICE_COLUMN,refundRelationshipSettings.canChangePrice);
        contentValues.put(RefundRelationshipSettingsTable.DEFAULT_SETTINGS_COLUMN,refundRelationshipSettings.defaultSettings);

        return contentValues;
    }
}
