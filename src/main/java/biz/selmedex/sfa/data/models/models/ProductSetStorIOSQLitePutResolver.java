/*
 * Provides the table, the id-based update filter and the column values StorIO uses when putting a
 * ProductSet. The positions list and _id are not written.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class ProductSetStorIOSQLitePutResolver extends DefaultPutResolver<ProductSet> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull ProductSet object) {
        // Names only the table. The inserted values come from mapToContentValues.
        return InsertQuery.builder()
                .table(ProductSetTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull ProductSet object) {
        // Matches on id, so putting a set that is already stored updates its row.
        return UpdateQuery.builder()
                .table(ProductSetTable.NAME)
                .where(ProductSetTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull ProductSet object) {
        // The capacity of 5 matches the five columns written below. Positions are not among them.
        ContentValues contentValues = new ContentValues(5);

        contentValues.put(ProductSetTable.ID_COLUMN, object.id);
        contentValues.put(ProductSetTable.NAME_COLUMN, object.name);
        // A null orderIndex is stored as SQL NULL, which the get resolver keeps as null.
        contentValues.put(ProductSetTable.ORDER_INDEX_COLUMN, object.orderIndex);
        contentValues.put(ProductSetTable.DATE_FROM_TIMESTAMP_COLUMN, object.dateFromTimestamp);
        contentValues.put(ProductSetTable.DATE_TILL_TIMESTAMP_COLUMN, object.dateTillTimestamp);

        return contentValues;
    }
}
