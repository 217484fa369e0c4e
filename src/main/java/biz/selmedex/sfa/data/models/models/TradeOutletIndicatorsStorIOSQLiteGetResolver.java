/*
 * Turns the current cursor row of trade_outlet_indicators into a new TradeOutletIndicators by
 * looking up all twelve columns by name. Strings are copied as they are, counts are read as ints,
 * and the INTEGER flag columns are converted back to booleans.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class TradeOutletIndicatorsStorIOSQLiteGetResolver extends DefaultGetResolver<TradeOutletIndicators> {

    @NonNull
    @Override
    public TradeOutletIndicators mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        TradeOutletIndicators tradeOutletIndicators = new TradeOutletIndicators();

        // getColumnIndex returns -1 for a column missing from the projection, so the query must
        // select every column read here.
        tradeOutletIndicators.id = cursor.getString(cursor.getColumnIndex("id"));
        tradeOutletIndicators.tradeOutletId = cursor.getString(cursor.getColumnIndex("tradeOutletId"));
        tradeOutletIndicators.dateInStringFormat = cursor.getString(cursor.getColumnIndex("dateInStringFormat"));
        tradeOutletIndicators.indicatorCreatedAt = cursor.getString(cursor.getColumnIndex("indicatorCreatedAt"));
        // SQLite has no boolean type, so the flag arrives as the integer the put resolver stored,
        // and only the value 1 reads as true. For example, 1 gives true, while 0 or 2 gives false.
        tradeOutletIndicators.isCheckIn = cursor.getInt(cursor.getColumnIndex("isCheckIn")) == 1;
        tradeOutletIndicators.isHavePhoto = cursor.getInt(cursor.getColumnIndex("isHavePhoto")) == 1;
        tradeOutletIndicators.orderCount = cursor.getInt(cursor.getColumnIndex("orderCount"));
        tradeOutletIndicators.draftCount = cursor.getInt(cursor.getColumnIndex("draftCount"));
        tradeOutletIndicators.isHaveTask = cursor.getInt(cursor.getColumnIndex("isHaveTask")) == 1;
        tradeOutletIndicators.isHaveProcess = cursor.getInt(cursor.getColumnIndex("isHaveProcess")) == 1;
        tradeOutletIndicators.isHavePayment = cursor.getInt(cursor.getColumnIndex("isHavePayment")) == 1;
        tradeOutletIndicators.isHaveStoreCheck = cursor.getInt(cursor.getColumnIndex("isHaveStoreCheck")) == 1;

        return tradeOutletIndicators;
    }
}
