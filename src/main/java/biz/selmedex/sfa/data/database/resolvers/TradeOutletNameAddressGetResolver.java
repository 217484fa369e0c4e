/*
 * Maps a trade outlet row to a TradeOutlet carrying only name, id and locationJson. The cursor
 * must contain those three columns, and every other TradeOutlet field keeps its default.
 */
package biz.selmedex.sfa.data.database.resolvers;

import android.database.Cursor;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.models.models.TradeOutlet;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class TradeOutletNameAddressGetResolver extends DefaultGetResolver<TradeOutlet> {
    @NonNull
    @Override
    public TradeOutlet mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        final TradeOutlet tradeOutlet = new TradeOutlet();
        tradeOutlet.setName(cursor.getString(cursor.getColumnIndex("name")));
        tradeOutlet.setId(cursor.getString(cursor.getColumnIndex("id")));
        tradeOutlet.setLocationJson(cursor.getString(cursor.getColumnIndex("locationJson")));
        return tradeOutlet;
    }
}
