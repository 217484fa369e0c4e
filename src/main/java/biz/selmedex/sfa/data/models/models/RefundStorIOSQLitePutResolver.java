/*
 * Tells StorIO how to save a Refund into the refunds table. DefaultPutResolver first tries the
 * update that matches on id and inserts a new row only when no row was updated. The table and
 * column names are literal strings here, so they must agree with those read back by the get
 * resolver.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class RefundStorIOSQLitePutResolver extends DefaultPutResolver<Refund> {

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Refund object) {
        return UpdateQuery.builder()
                .table("refunds")
                .where("id = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Refund object) {
        // The capacity of 20 matches the twenty columns put below.
        ContentValues contentValues = new ContentValues(20);

        contentValues.put("id", object.id);
        contentValues.put("vendorId", object.vendorId);
        contentValues.put("number", object.number);
        contentValues.put("statusId", object.statusId);
        contentValues.put("statusDescription", object.statusDescription);
        contentValues.put("relationshipId", object.relationshipId);
        contentValues.put("customerId", object.customerId);
        contentValues.put("tradeOutletId", object.tradeOutletId);
        contentValues.put("warehouseId", object.warehouseId);
        contentValues.put("paymentForm", object.paymentForm);
        contentValues.put("paymentTypeId", object.paymentTypeId);
        contentValues.put("sum", object.sum);
        contentValues.put("notes", object.notes);
        contentValues.put("createdTimestamp", object.createdTimestamp);
        // The booleans isExchange and sync are stored as 1 or 0, which the get resolver compares
        // with 1.
        contentValues.put("isExchange", object.isExchange);
        contentValues.put("refundReasonId", object.refundReasonId);
        contentValues.put("propertiesJson", object.propertiesJson);
        contentValues.put("sync", object.sync);
        contentValues.put("tradeOutletName", object.tradeOutletName);
        contentValues.put("tradeOutletAddress", object.tradeOutletAddress);

        return contentValues;
    }

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Refund object) {
        // The insert needs only the table; the values come from mapToContentValues.
        return InsertQuery.builder()
                .table("refunds")
                .build();
    }
}
