/*
 * Turns the current cursor row of the contacts table into a new Contact, finding each column by
 * name and setting the matching field.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class ContactStorIOSQLiteGetResolver extends DefaultGetResolver<Contact> {

    @NonNull
    @Override
    public Contact mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // A new object is made for each row, and no column maps to _id, so _id stays 0 on every
        // loaded contact.
        Contact object = new Contact();
        // Columns are found by name with getColumnIndex, so their order in the query result does
        // not matter.
        object.setId(cursor.getString(cursor.getColumnIndex(ContactTable.ID_COLUMN)));
        object.setTradeOutletId(cursor.getString(cursor.getColumnIndex(ContactTable.TRADE_OUTLET_ID_COLUMN)));
        // The trade outlet name and address have no setters on Contact, so they are assigned
        // directly.
        object.tradeOutletName = cursor.getString(cursor.getColumnIndex(ContactTable.TRADE_OUTLET_NAME_COLUMN));
        object.tradeOutletAddress = cursor.getString(cursor.getColumnIndex(ContactTable.TRADE_OUTLET_ADDRESS_COLUMN));
        object.setVendorId(cursor.getString(cursor.getColumnIndex(ContactTable.VENDOR_ID_COLUMN)));
        object.setFirstName(cursor.getString(cursor.getColumnIndex(ContactTable.FIRST_NAME_COLUMN)));
        object.setLastName(cursor.getString(cursor.getColumnIndex(ContactTable.LAST_NAME_COLUMN)));
        object.setMiddleName(cursor.getString(cursor.getColumnIndex(ContactTable.MIDDLE_NAME_COLUMN)));
        object.setEmail(cursor.getString(cursor.getColumnIndex(ContactTable.EMAIL_COLUMN)));
        object.setMobile1(cursor.getString(cursor.getColumnIndex(ContactTable.MOBILE_1_COLUMN)));
        object.setMobile2(cursor.getString(cursor.getColumnIndex(ContactTable.MOBILE_2_COLUMN)));
        object.setPostId(cursor.getString(cursor.getColumnIndex(ContactTable.POST_ID_COLUMN)));
        object.setPostName(cursor.getString(cursor.getColumnIndex(ContactTable.POST_NAME_COLUMN)));
        // birthdayTimestamp and sync are read with getLong and getInt to match the INTEGER columns
        // that ContactTable declares for them.
        object.setBirthdayTimestamp(cursor.getLong(cursor.getColumnIndex(ContactTable.BIRTHDAY_TIMESTAMP_COLUMN)));
        object.setBirthday(cursor.getString(cursor.getColumnIndex(ContactTable.BIRTHDAY_COLUMN)));
        object.setSync(cursor.getInt(cursor.getColumnIndex(ContactTable.SYNC_COLUMN)));
        object.setStatusId(cursor.getString(cursor.getColumnIndex(ContactTable.STATUS_ID_COLUMN)));
        return object;
    }
}
