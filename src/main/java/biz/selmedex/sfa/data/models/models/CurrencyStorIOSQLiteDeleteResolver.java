/*
 * Tells StorIO how to delete a Currency with one DELETE on the currencies table whose isoCode
 * column equals the object's ISO code, passed as a bound argument.
 */
package biz.selmedex.sfa.data.models.models;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.delete.DefaultDeleteResolver;
import com.pushtorefresh.storio3.sqlite.queries.DeleteQuery;

public class CurrencyStorIOSQLiteDeleteResolver extends DefaultDeleteResolver<Currency> {

    @NonNull
    @Override
    public DeleteQuery mapToDeleteQuery(@NonNull Currency object) {
        return DeleteQuery.builder()
                .table(CurrencyTable.NAME)
                .where(CurrencyTable.ISO_CODE_COLUMN + " = ?")
                .whereArgs(object.getIsoCode())
                .build();
    }
}
