/*
 * Turns one cursor row of tradeOutletProductSets into a new TradeOutletProductSet. It copies the
 * id, tradeOutletId and productSetId columns as strings.
 */
package biz.selmedex.sfa.data.models.models;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class TradeOutletProductSetStorIOSQLiteGetResolver extends DefaultGetResolver<TradeOutletProductSet> {
    @NonNull
    @SuppressLint("Range")
    @Override
    public TradeOutletProductSet mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        TradeOutletProductSet object = new TradeOutletProductSet();
        // Columns are found by name, so their position in the result does not matter. The Range
        // lint check is silenced because getColumnIndex returns -1 for a missing column.
        object.id = cursor.getString(cursor.getColumnIndex(TradeOutletProductSetTable.ID_COLUMN));
        object.tradeOutletId = cursor.getString(cursor.getColumnIndex(TradeOutletProductSetTable.TRADE_OUTLET_ID_COLUMN));
        object.productSetId = cursor.getString(cursor.getColumnIndex(TradeOutletProductSetTable.PRODUCT_SET_ID_COLUMN));
        return object;
    }
}
