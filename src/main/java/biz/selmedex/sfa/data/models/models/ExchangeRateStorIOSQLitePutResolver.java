/*
 * Tells StorIO how to write an ExchangeRate. It gives the table for an insert, a currency pair
 * filter for an update, and the column values for both.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class ExchangeRateStorIOSQLitePutResolver extends DefaultPutResolver<ExchangeRate> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull ExchangeRate object) {
        // Carries only the table name; the values to insert come from mapToContentValues.
        return InsertQuery.builder()
                .table(ExchangeRateTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull ExchangeRate object) {
        // Selects the row by currency pair; storing a new rate for USD to EUR updates the existing
        // USD to EUR row in place rather than adding a second one.
        return UpdateQuery.builder()
                .table(ExchangeRateTable.NAME)
                .where(ExchangeRateTable.CURRENCY_FROM_ISO_COLUMN + " = ? AND " + ExchangeRateTable.CURRENCY_TO_ISO_COLUMN + " = ?")
                .whereArgs(object.currencyFromIso, object.currencyToIso)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull ExchangeRate object) {
        // The initial capacity of 5 matches the five columns put below.
        ContentValues contentValues = new ContentValues(5);

        // The id is written as an ordinary column; the row's key is the pair of currencies that
        // follows it.
        contentValues.put(ExchangeRateTable.ID_COLUMN, object.id);
        contentValues.put(ExchangeRateTable.CURRENCY_FROM_ISO_COLUMN, object.currencyFromIso);
        contentValues.put(ExchangeRateTable.CURRENCY_TO_ISO_COLUMN, object.currencyToIso);
        contentValues.put(ExchangeRateTable.DATE_ON_TIMESTAMP_COLUMN, object.dateOnTimestamp);
        contentValues.put(ExchangeRateTable.RATE_COLUMN, object.rate);

        return contentValues;
    }
}
