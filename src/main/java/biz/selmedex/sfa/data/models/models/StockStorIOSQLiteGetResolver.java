/*
 * Turns the current cursor row of the stocks table into a new Stock, copying id, warehouse id,
 * product id and amount, each looked up by column name.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

/**
 * StorIO Get resolver class
 */
public class StockStorIOSQLiteGetResolver extends DefaultGetResolver<Stock> {

    @NonNull
    @Override
    public Stock mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cusor) {
        final Stock object = new Stock();
        // getColumnIndex gives -1 for a column that is not in the result, so the query feeding
        // this resolver must select all four columns.
        object.id = cusor.getString(cusor.getColumnIndex(StockTable.ID_COLUMN));
        object.warehouseId = cusor.getString(cusor.getColumnIndex(StockTable.WAREHOUSE_ID_COLUMN));
        object.productId = cusor.getString(cusor.getColumnIndex(StockTable.PRODUCT_ID_COLUMN));
        // A NULL amount in the row is returned by getDouble as 0.0.
        object.amount = cusor.getDouble(cusor.getColumnIndex(StockTable.AMOUNT_COLUMN));
        return object;
    }
}
