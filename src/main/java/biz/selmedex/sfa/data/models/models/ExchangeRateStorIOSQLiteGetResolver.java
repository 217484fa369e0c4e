/*
 * Turns one cursor row of the exchange rate table into a new ExchangeRate, filling each of its
 * five fields from the column of the same name.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class ExchangeRateStorIOSQLiteGetResolver extends DefaultGetResolver<ExchangeRate> {
    @NonNull
    @Override
    public ExchangeRate mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        ExchangeRate exchangeRate = new ExchangeRate();

        // Looks up each column by name, so the column order does not matter, but all five columns
        // must be in the query, because getColumnIndex gives -1 for an absent column.
        exchangeRate.id = cursor.getString(cursor.getColumnIndex(ExchangeRateTable.ID_COLUMN));
        exchangeRate.currencyFromIso = cursor.getString(cursor.getColumnIndex(ExchangeRateTable.CURRENCY_FROM_ISO_COLUMN));
        exchangeRate.currencyToIso = cursor.getString(cursor.getColumnIndex(ExchangeRateTable.CURRENCY_TO_ISO_COLUMN));
        // The timestamp is read as a long and the rate as a double, matching the INTEGER and REAL
        // column types.
        exchangeRate.dateOnTimestamp = cursor.getLong(cursor.getColumnIndex(ExchangeRateTable.DATE_ON_TIMESTAMP_COLUMN));
        exchangeRate.rate = cursor.getDouble(cursor.getColumnIndex(ExchangeRateTable.RATE_COLUMN));

        return exchangeRate;
    }
}
