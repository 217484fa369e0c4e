/*
 * Builds a new Refund from the current row of the refunds table. Each of its twenty columns is
 * looked up by a literal name and assigned straight to the matching Refund field. Nothing shared
 * ties these strings to the put resolver, so a column renamed there must be renamed here too, or
 * the lookup no longer finds it.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class RefundStorIOSQLiteGetResolver extends DefaultGetResolver<Refund> {

    @NonNull
    @Override
    public Refund mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        Refund object = new Refund();

        object.id = cursor.getString(cursor.getColumnIndex("id"));
        object.vendorId = cursor.getString(cursor.getColumnIndex("vendorId"));
        object.number = cursor.getString(cursor.getColumnIndex("number"));
        object.statusId = cursor.getString(cursor.getColumnIndex("statusId"));
        object.statusDescription = cursor.getString(cursor.getColumnIndex("statusDescription"));
        object.relationshipId = cursor.getString(cursor.getColumnIndex("relationshipId"));
        object.customerId = cursor.getString(cursor.getColumnIndex("customerId"));
        object.tradeOutletId = cursor.getString(cursor.getColumnIndex("tradeOutletId"));
        object.warehouseId = cursor.getString(cursor.getColumnIndex("warehouseId"));
        // paymentForm is read as an int, unlike the other identifiers, which are text.
        object.paymentForm = cursor.getInt(cursor.getColumnIndex("paymentForm"));
        object.paymentTypeId = cursor.getString(cursor.getColumnIndex("paymentTypeId"));
        object.sum = cursor.getDouble(cursor.getColumnIndex("sum"));
        object.notes = cursor.getString(cursor.getColumnIndex("notes"));
        // Read as a long so the full 64-bit value survives.
        object.createdTimestamp = cursor.getLong(cursor.getColumnIndex("createdTimestamp"));
        // The booleans isExchange and sync come back from integer storage, where only 1 maps to
        // true; for example, 0 gives false.
        object.isExchange = cursor.getInt(cursor.getColumnIndex("isExchange")) == 1;
        object.refundReasonId = cursor.getString(cursor.getColumnIndex("refundReasonId"));
        object.propertiesJson = cursor.getString(cursor.getColumnIndex("propertiesJson"));
        object.sync = cursor.getInt(cursor.getColumnIndex("sync")) == 1;
        object.tradeOutletName = cursor.getString(cursor.getColumnIndex("tradeOutletName"));
        object.tradeOutletAddress = cursor.getString(cursor.getColumnIndex("tradeOutletAddress"));

        return object;
    }
}
