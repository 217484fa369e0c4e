/*
 * Creates a PersonalPrice from the current cursor row, reading its seven columns by their literal
 * names in the personalPrices table.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class PersonalPriceStorIOSQLiteGetResolver extends DefaultGetResolver<PersonalPrice> {
    @NonNull
    @Override
    public PersonalPrice mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // Each name must be present in the cursor, because getColumnIndex returns -1 for an absent
        // column.
        PersonalPrice personalPriceObj = new PersonalPrice();
        personalPriceObj.id = (cursor.getString(cursor.getColumnIndex("id")));
        personalPriceObj.tradeOutletId = (cursor.getString(cursor.getColumnIndex("tradeOutletId")));
        personalPriceObj.currencyIso = (cursor.getString(cursor.getColumnIndex("currencyIso")));
        // price and discount come back as doubles through getDouble, and the other columns are
        // read as strings.
        personalPriceObj.price = cursor.getDouble(cursor.getColumnIndex("price"));
        personalPriceObj.discount = cursor.getDouble(cursor.getColumnIndex("discount"));
        personalPriceObj.groupId = (cursor.getString(cursor.getColumnIndex("groupId")));
        personalPriceObj.brandId = (cursor.getString(cursor.getColumnIndex("brandId")));
        return personalPriceObj;
    }
}
