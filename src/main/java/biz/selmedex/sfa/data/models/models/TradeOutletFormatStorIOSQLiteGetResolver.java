/*
 * Turns the current cursor row of trade_outlet_formats into a new TradeOutletFormat. Each column
 * is looked up by name, so the column order of the query does not matter.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class TradeOutletFormatStorIOSQLiteGetResolver extends DefaultGetResolver<TradeOutletFormat> {

    @NonNull
    @Override
    public TradeOutletFormat mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        TradeOutletFormat tradeOutletFormat = new TradeOutletFormat();

        // getColumnIndex returns -1 for a column that is not in the query's projection, so any
        // query must select id, vendorId and name.
        tradeOutletFormat.id = cursor.getString(cursor.getColumnIndex("id"));
        tradeOutletFormat.vendorId = cursor.getString(cursor.getColumnIndex("vendorId"));
        tradeOutletFormat.name = cursor.getString(cursor.getColumnIndex("name"));

        return tradeOutletFormat;
    }
}
