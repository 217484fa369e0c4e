/*
 * Tells StorIO how to write a Currency. DefaultPutResolver first runs the update matched on
 * isoCode and inserts only when no row matched, with the same two values both times.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class CurrencyStorIOSQLitePutResolver extends DefaultPutResolver<Currency> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Currency object) {
        return InsertQuery.builder()
                .table(CurrencyTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Currency object) {
        // Matches on the primary key isoCode, so an update changes at most one row.
        return UpdateQuery.builder()
                .table(CurrencyTable.NAME)
                .where(CurrencyTable.ISO_CODE_COLUMN + " = ?")
                .whereArgs(object.getIsoCode())
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Currency object) {
        // A capacity of 2 equals the two puts below; _id is not written.
        ContentValues contentValues = new ContentValues(2);
        contentValues.put(CurrencyTable.ISO_CODE_COLUMN, object.getIsoCode());
        contentValues.put(CurrencyTable.NAME_COLUMN, object.getName());
        return contentValues;
    }

}
