/*
 * Builds a TradeNetwork from the current cursor row by copying the four stored columns into its
 * fields.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class TradeNetworkStorIOSQLiteGetResolver extends DefaultGetResolver<TradeNetwork> {

    @NonNull
    @Override
    public TradeNetwork mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        TradeNetwork object = new TradeNetwork();

        // getColumnIndex returns -1 for a column missing from the query's projection, and
        // getString then fails, so queries must select all four columns.
        object.id = cursor.getString(cursor.getColumnIndex(TradeNetworkTable.ID_COLUMN));
        object.vendorId = cursor.getString(cursor.getColumnIndex(TradeNetworkTable.VENDOR_ID_COLUMN));
        object.name = cursor.getString(cursor.getColumnIndex(TradeNetworkTable.NAME_COLUMN));
        // Only the JSON string is read here. The properties list stays empty until
        // convertJsonsToInnerModels parses it.
        object.propertiesJson = cursor.getString(cursor.getColumnIndex(TradeNetworkTable.PROPERTIES_JSON_COLUMN));

        return object;
    }
}
