/*
 * Tells StorIO how to write a Contact: which table to insert into, how to find the existing row
 * for an update, and which column values to write. StorIO's DefaultPutResolver runs the update
 * first and inserts only when no row matched, using the same ContentValues for both.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class ContactStorIOSQLitePutResolver extends DefaultPutResolver<Contact> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Contact object) {
        // Only the table is named here; the values to insert come from mapToContentValues.
        return InsertQuery.builder()
                .table(ContactTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Contact object) {
        // Matches on the primary key id, so an update changes at most one row.
        return UpdateQuery.builder()
                .table(ContactTable.NAME)
                .where(ContactTable.ID_COLUMN + " = ?")
                .whereArgs(object.getId())
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Contact object) {
        // A capacity of 17 equals the number of puts below. _id is not written, so the database
        // never holds it.
        ContentValues contentValues = new ContentValues(17);
        contentValues.put(ContactTable.ID_COLUMN, object.getId());
        contentValues.put(ContactTable.TRADE_OUTLET_ID_COLUMN, object.getTradeOutletId());
        contentValues.put(ContactTable.TRADE_OUTLET_NAME_COLUMN, object.tradeOutletName);
        contentValues.put(ContactTable.TRADE_OUTLET_ADDRESS_COLUMN, object.tradeOutletAddress);
        contentValues.put(ContactTable.VENDOR_ID_COLUMN, object.getVendorId());
        contentValues.put(ContactTable.FIRST_NAME_COLUMN, object.getFirstName());
        contentValues.put(ContactTable.LAST_NAME_COLUMN, object.getLastName());
        contentValues.put(ContactTable.MIDDLE_NAME_COLUMN, object.getMiddleName());
        contentValues.put(ContactTable.EMAIL_COLUMN, object.getEmail());
        contentValues.put(ContactTable.MOBILE_1_COLUMN, object.getMobile1());
        contentValues.put(ContactTable.MOBILE_2_COLUMN, object.getMobile2());
        contentValues.put(ContactTable.POST_ID_COLUMN, object.getPostId());
        contentValues.put(ContactTable.POST_NAME_COLUMN, object.getPostName());
        // The long and the int go into the INTEGER columns that ContactTable declares for
        // birthdayTimestamp and sync.
        contentValues.put(ContactTable.BIRTHDAY_TIMESTAMP_COLUMN, object.getBirthdayTimestamp());
        contentValues.put(ContactTable.BIRTHDAY_COLUMN, object.getBirthday());
        contentValues.put(ContactTable.SYNC_COLUMN, object.getSync());
        contentValues.put(ContactTable.STATUS_ID_COLUMN, object.getStatusId());
        return contentValues;
    }


}
