/*
 * Tells StorIO how to save an Order in the orders table: an insert target, an update that matches
 * the row by id alone, and the map of all 38 columns to write. The column names here must stay
 * identical to those read by the get resolver and used by the delete resolver.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class OrderStorIOSQLitePutResolver extends DefaultPutResolver<Order> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Order object) {
        // Only the table is named; every column value comes from mapToContentValues.
        return InsertQuery.builder()
                .table("orders")
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Order object) {
        // Rows are matched only by id. A second Order with an existing id overwrites that row,
        // even if its mobileId or other fields differ.
        return UpdateQuery.builder()
                .table("orders")
                .where("id = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Order object) {
        // The initial capacity of 38 equals the number of put calls below; adding a column means
        // adding a put here and a matching read in the get resolver.
        ContentValues contentValues = new ContentValues(38);

        // The id is written as a column too, so an update rewrites it with the same value it was
        // matched on.
        contentValues.put("id", object.id);

        contentValues.put("vendorId", object.vendorId);

        contentValues.put("mobileId", object.mobileId);

        contentValues.put("number", object.number);

        contentValues.put("statusId", object.statusId);

        contentValues.put("statusDescription", object.statusDescription);

        contentValues.put("relationshipId", object.relationshipId);

        contentValues.put("customerId", object.customerId);

        contentValues.put("tradeOutletId", object.tradeOutletId);

        contentValues.put("warehouseId", object.warehouseId);

        contentValues.put("paymentForm", object.paymentForm);

        contentValues.put("paymentTypeId", object.paymentTypeId);

        contentValues.put("deliveryTypeId", object.deliveryTypeId);

        // deliveryDateTimestamp, margin and isRefactoredOrderType are the columns the get resolver
        // reads only when they are not NULL.
        contentValues.put("deliveryDateTimestamp", object.deliveryDateTimestamp);

        contentValues.put("deliveryDate", object.deliveryDate);

        contentValues.put("deliveryTimeFrom", object.deliveryTimeFrom);

        contentValues.put("deliveryTimeTill", object.deliveryTimeTill);

        contentValues.put("sum", object.sum);

        contentValues.put("margin", object.margin);

        contentValues.put("notes", object.notes);

        contentValues.put("createdTimestamp", object.createdTimestamp);

        contentValues.put("createdByUserId", object.createdByUserId);

        contentValues.put("createdByClientId", object.createdByClientId);

        contentValues.put("updatedTimestamp", object.updatedTimestamp);

        contentValues.put("updatedByUserId", object.updatedByUserId);

        contentValues.put("updatedByClientId", object.updatedByClientId);

        // Boolean values are stored by SQLite as the integers 1 and 0, which the get resolver
        // turns back with a comparison to 1.
        contentValues.put("isExchange", object.isExchange);

        contentValues.put("hasConvertToCurrency", object.hasConvertToCurrency);

        contentValues.put("propertiesJson", object.propertiesJson);

        contentValues.put("bindingKey", object.bindingKey);

        contentValues.put("sync", object.sync);

        contentValues.put("tradeOutletName", object.tradeOutletName);

        contentValues.put("tradeOutletAddress", object.tradeOutletAddress);

        contentValues.put("wasEdited", object.wasEdited);

        contentValues.put("isCancelingInProgress", object.isCancelingInProgress);

        contentValues.put("priceCategoryId", object.priceCategoryId);

        // This field and propertiesJson go into the table as plain text; nothing here parses them.
        contentValues.put("orderRelationshipSettingsJson", object.orderRelationshipSettingsJson);

        // Last of the 38 values; the get resolver guards this column with isNull.
        contentValues.put("isRefactoredOrderType", object.isRefactoredOrderType);

        return contentValues;
    }

}
