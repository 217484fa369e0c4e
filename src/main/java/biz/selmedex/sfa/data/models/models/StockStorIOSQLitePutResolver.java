/*
 * Maps a Stock to the insert query, update query and content values that StorIO needs for a put on
 * the stocks table. DefaultPutResolver uses the update query's where clause to decide whether to
 * update an existing row or insert a new one, so the id filter in mapToUpdateQuery controls which
 * of the two happens.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

/**
 * StorIO Put resolver class
 */
public class StockStorIOSQLitePutResolver extends DefaultPutResolver<Stock> {

    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull Stock object) {
        // Names only the table; the columns and values come from mapToContentValues.
        return InsertQuery.builder()
                .table(StockTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull Stock object) {
        // Matching on id ties each put to the primary key created in StockTable, so two Stocks
        // with the same id overwrite the same row.
        return UpdateQuery.builder()
                .table(StockTable.NAME)
                .where(StockTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull Stock object) {
        // Capacity 4 matches the four columns put below; the id is written too, so an update
        // rewrites it with the same value it was matched on.
        final ContentValues contentValues = new ContentValues(4);
        contentValues.put(StockTable.ID_COLUMN, object.id);
        contentValues.put(StockTable.WAREHOUSE_ID_COLUMN, object.warehouseId);
        contentValues.put(StockTable.PRODUCT_ID_COLUMN, object.productId);
        contentValues.put(StockTable.AMOUNT_COLUMN, object.amount);
        return contentValues;
    }
}
