/*
 * Turns the current cursor row of the currencies table into a new Currency, finding the isoCode
 * and name columns by name.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class CurrencyStorIOSQLiteGetResolver extends DefaultGetResolver<Currency> {

    @NonNull
    @Override
    public Currency mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        // No column maps to _id, so it stays 0 on every loaded currency.
        Currency currency = new Currency();
        currency.setIsoCode(cursor.getString(cursor.getColumnIndex(CurrencyTable.ISO_CODE_COLUMN)));
        currency.setName(cursor.getString(cursor.getColumnIndex(CurrencyTable.NAME_COLUMN)));
        return currency;
    }
}
