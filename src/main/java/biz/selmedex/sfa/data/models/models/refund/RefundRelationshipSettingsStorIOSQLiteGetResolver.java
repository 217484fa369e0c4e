/*
 * Builds a RefundRelationshipSettings object from the current row of a cursor, as the read half of
 * StorIO's mapping for the refundRelationshipSettings table. Each field is looked up by its column
 * name from RefundRelationshipSettingsTable, so the column order in the query does not matter.
 * Every one of the thirteen columns must be present in the result.
 */
package biz.selmedex.sfa.data.models.models.refund;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class RefundRelationshipSettingsStorIOSQLiteGetResolver extends DefaultGetResolver<RefundRelationshipSettings> {

    @NonNull
    @Override
    public RefundRelationshipSettings mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // A fresh object is built for each row that StorIO hands to mapFromCursor, so no state is
        // shared between rows.
        RefundRelationshipSettings refundRelationshipSettings = new RefundRelationshipSettings();

        refundRelationshipSettings.tradeOutletId = cursor.getString(cursor.getColumnIndex(RefundRelationshipSettingsTable.TRADE_OUTLET_ID_COLUMN));
        refundRelationshipSettings.relationshipId = cursor.getString(cursor.getColumnIndex(RefundRelationshipSettingsTable.RELATIONSHIP_ID_COLUMN));
        refundRelationshipSettings.customerId = cursor.getString(cursor.getColumnIndex(RefundRelationshipSettingsTable.CUSTOMER_ID_COLUMN));
        // formType is kept as the raw stored integer, with no range check here.
        refundRelationshipSettings.formType = cursor.getInt(cursor.getColumnIndex(RefundRelationshipSettingsTable.FORM_TYPE_COLUMN));
        // Only a stored value of exactly 1 reads as true, and 0 or any other integer reads as
        // false. This matches the 1 or 0 that ContentValues writes for a Boolean in the put
        // resolver, and canChangePrice below follows the same rule.
        refundRelationshipSettings.hasToConvertCurrency = cursor.getInt(cursor.getColumnIndex(RefundRelationshipSettingsTable.HAS_TO_CONVERT_CURRENCY_COLUMN)) == 1;
        refundRelationshipSettings.warehouseId = cursor.getString(cursor.getColumnIndex(RefundRelationshipSettingsTable.WAREHOUSE_ID_COLUMN));
        refundRelationshipSettings.paymentTypeId = cursor.getString(cursor.getColumnIndex(RefundRelationshipSettingsTable.PAYMENT_TYPE_ID_COLUMN));
        refundRelationshipSettings.deliveryTypeId = cursor.getString(cursor.getColumnIndex(RefundRelationshipSettingsTable.DELIVERY_TYPE_ID_COLUMN));
        refundRelationshipSettings.priceCategoryId = cursor.getString(cursor.getColumnIndex(RefundRelationshipSettingsTable.PRICE_CATEGORY_ID_COLUMN));
        refundRelationshipSettings.relationshipIso = cursor.getString(cursor.getColumnIndex(RefundRelationshipSettingsTable.RELATIONSHIP_ISO_COLUMN));
        refundRelationshipSettings.refundReasonId = cursor.getString(cursor.getColumnIndex(RefundRelationshipSettingsTable.REFUND_REASON_ID_COLUMN));
        refundRelationshipSettings.canChangePrice = cursor.getInt(cursor.getColumnIndex(RefundRelationshipSettingsTable.CAN_CHANGE_PRICE_COLUMN)) == 1;
        refundRelationshipSettings.defaultSettings = cursor.getString(cursor.getColumnIndex(RefundRelationshipSettingsTable.DEFAULT_SETTINGS_COLUMN));


        return refundRelationshipSettings;
    }
}
