/*
 * Rebuilds an Order from the current cursor row of the orders table. It reads the same 38 columns,
 * by name, that the put resolver writes. Text columns are copied as is, and integer flags become
 * booleans by comparing with 1. Three nullable columns are read only when they hold a value, so
 * otherwise the Order keeps whatever value it was constructed with.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class OrderStorIOSQLiteGetResolver extends DefaultGetResolver<Order> {

    @NonNull
    @Override
    public Order mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        Order object = new Order();

        // Each lookup needs the column in the cursor; getColumnIndex returns -1 for an absent
        // name, and the read then fails. Queries must therefore select all of these columns.
        object.id = cursor.getString(cursor.getColumnIndex("id"));

        object.vendorId = cursor.getString(cursor.getColumnIndex("vendorId"));

        object.mobileId = cursor.getString(cursor.getColumnIndex("mobileId"));

        object.number = cursor.getString(cursor.getColumnIndex("number"));

        object.statusId = cursor.getString(cursor.getColumnIndex("statusId"));

        object.statusDescription = cursor.getString(cursor.getColumnIndex("statusDescription"));

        object.relationshipId = cursor.getString(cursor.getColumnIndex("relationshipId"));

        object.customerId = cursor.getString(cursor.getColumnIndex("customerId"));

        object.tradeOutletId = cursor.getString(cursor.getColumnIndex("tradeOutletId"));

        object.warehouseId = cursor.getString(cursor.getColumnIndex("warehouseId"));

        // With the SQLite cursor a NULL reads as 0, so a missing payment form cannot be told apart
        // from an explicit 0.
        object.paymentForm = cursor.getInt(cursor.getColumnIndex("paymentForm"));

        object.paymentTypeId = cursor.getString(cursor.getColumnIndex("paymentTypeId"));

        object.deliveryTypeId = cursor.getString(cursor.getColumnIndex("deliveryTypeId"));

        // The isNull check keeps a NULL timestamp from turning into 0; the field is assigned only
        // when the column has a value.
        if (!cursor.isNull(cursor.getColumnIndex("deliveryDateTimestamp"))) {
            object.deliveryDateTimestamp = cursor.getLong(cursor.getColumnIndex("deliveryDateTimestamp"));
        }

        object.deliveryDate = cursor.getString(cursor.getColumnIndex("deliveryDate"));

        object.deliveryTimeFrom = cursor.getString(cursor.getColumnIndex("deliveryTimeFrom"));

        object.deliveryTimeTill = cursor.getString(cursor.getColumnIndex("deliveryTimeTill"));

        // Unlike margin, sum is read without an isNull check, so a NULL sum comes back as 0.0.
        object.sum = cursor.getDouble(cursor.getColumnIndex("sum"));

        // margin is read only when it is not NULL, so an unset margin is not mistaken for 0.0.
        if (!cursor.isNull(cursor.getColumnIndex("margin"))) {
            object.margin = cursor.getDouble(cursor.getColumnIndex("margin"));
        }

        object.notes = cursor.getString(cursor.getColumnIndex("notes"));

        // Read without an isNull check: a NULL created or updated timestamp becomes 0.
        object.createdTimestamp = cursor.getLong(cursor.getColumnIndex("createdTimestamp"));

        object.createdByUserId = cursor.getString(cursor.getColumnIndex("createdByUserId"));

        object.createdByClientId = cursor.getString(cursor.getColumnIndex("createdByClientId"));

        object.updatedTimestamp = cursor.getLong(cursor.getColumnIndex("updatedTimestamp"));

        object.updatedByUserId = cursor.getString(cursor.getColumnIndex("updatedByUserId"));

        object.updatedByClientId = cursor.getString(cursor.getColumnIndex("updatedByClientId"));

        // Only the stored value 1 gives true. For example, 0 gives false, and so does NULL, which
        // reads as 0; the put resolver stores booleans as 1 or 0.
        object.isExchange = cursor.getInt(cursor.getColumnIndex("isExchange")) == 1;

        object.hasConvertToCurrency = cursor.getInt(cursor.getColumnIndex("hasConvertToCurrency")) == 1;

        object.propertiesJson = cursor.getString(cursor.getColumnIndex("propertiesJson"));

        object.bindingKey = cursor.getString(cursor.getColumnIndex("bindingKey"));

        // sync follows the same rule: stored 1 gives true, and anything else gives false.
        object.sync = cursor.getInt(cursor.getColumnIndex("sync")) == 1;

        object.tradeOutletName = cursor.getString(cursor.getColumnIndex("tradeOutletName"));

        object.tradeOutletAddress = cursor.getString(cursor.getColumnIndex("tradeOutletAddress"));

        object.wasEdited = cursor.getInt(cursor.getColumnIndex("wasEdited")) == 1;

        object.isCancelingInProgress = cursor.getInt(cursor.getColumnIndex("isCancelingInProgress")) == 1;

        object.priceCategoryId = cursor.getString(cursor.getColumnIndex("priceCategoryId"));

        object.orderRelationshipSettingsJson = cursor.getString(cursor.getColumnIndex("orderRelationshipSettingsJson"));

        // The only flag guarded by isNull: for a NULL column the field keeps its constructed value
        // instead of becoming false.
        if (!cursor.isNull(cursor.getColumnIndex("isRefactoredOrderType"))) {
            object.isRefactoredOrderType = cursor.getInt(cursor.getColumnIndex("isRefactoredOrderType")) == 1;
        }

        return object;
    }

}
