/*
 * Supplies StorIO's default put with an update query matched on id, an insert query for the table,
 * and the column values for both. StorIO's DefaultPutResolver tries the update first and inserts
 * only when no row matched.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class TradeOutletCategoryStorIOSQLitePutResolver extends DefaultPutResolver<TradeOutletCategory> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull TradeOutletCategory object) {
        // No values are set here, because the insert takes its values from mapToContentValues.
        return InsertQuery.builder(). table(TradeOutletCategoryTable.NAME).build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull TradeOutletCategory object) {
        return UpdateQuery.builder()
                .table(TradeOutletCategoryTable.NAME)
                .where(TradeOutletCategoryTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull TradeOutletCategory object) {
        // The capacity of 3 matches the three columns. Update and insert both receive all of them,
        // so an update also rewrites id with the same value.
        ContentValues contentValues = new ContentValues(3);
        contentValues.put(TradeOutletCategoryTable.ID_COLUMN, object.id);
        contentValues.put(TradeOutletCategoryTable.VENDOR_ID_COLUMN, object.vendorId);
        contentValues.put(TradeOutletCategoryTable.NAME_COLUMN, object.name);
        return contentValues;
    }
}
