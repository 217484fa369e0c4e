/*
 * Turns one cursor row of the trade_outlet_photo_type table into a new TradeOutletPhotoType by
 * copying the id, vendorId and name columns as strings.
 */
package biz.selmedex.sfa.data.models.models;

import android.annotation.SuppressLint;
import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class TradeOutletPhotoTypeStorIOSQLiteGetResolver extends DefaultGetResolver<TradeOutletPhotoType> {
    @NonNull
    @SuppressLint("Range")
    @Override
    public TradeOutletPhotoType mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        TradeOutletPhotoType object = new TradeOutletPhotoType();
        // Columns are looked up by name, so their order in the result does not matter. The Range
        // lint check is silenced because getColumnIndex can return -1 when a column is absent from
        // the cursor.
        object.id = cursor.getString(cursor.getColumnIndex(TradeOutletPhotoTypeTable.ID_COLUMN));
        object.vendorId = cursor.getString(cursor.getColumnIndex(TradeOutletPhotoTypeTable.VENDOR_ID_COLUMN));
        object.name = cursor.getString(cursor.getColumnIndex(TradeOutletPhotoTypeTable.NAME_COLUMN));
        return object;
    }
}
