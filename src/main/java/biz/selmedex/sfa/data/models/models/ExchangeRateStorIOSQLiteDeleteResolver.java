/*
 * Builds the delete query for one ExchangeRate, picking the row by its currency pair.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class ExchangeRateStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<ExchangeRate> {
    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull ExchangeRate object) {
        // Matches both currencies, as in the composite primary key; deleting a USD to EUR rate
        // leaves any EUR to USD row alone, and the id field plays no part.
        return DeleteQuery.builder()
                .table(ExchangeRateTable.NAME)
                .where(ExchangeRateTable.CURRENCY_FROM_ISO_COLUMN + " = ? AND " + ExchangeRateTable.CURRENCY_TO_ISO_COLUMN + " = ?")
                .whereArgs(object.currencyFromIso, object.currencyToIso)
                .build();
    }
}
