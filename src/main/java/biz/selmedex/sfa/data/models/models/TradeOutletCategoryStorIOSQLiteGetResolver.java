/*
 * Builds a category from the cursor's current row by finding each column index by name. The query
 * therefore has to project the id, vendorId and name columns. _id is never read and stays 0.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class TradeOutletCategoryStorIOSQLiteGetResolver extends DefaultGetResolver<TradeOutletCategory> {
    @NonNull
    @Override
    public TradeOutletCategory mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        TradeOutletCategory object = new  TradeOutletCategory();
        object.id = cursor.getString(cursor.getColumnIndex(TradeOutletCategoryTable.ID_COLUMN));
        object.vendorId = cursor.getString(cursor.getColumnIndex(TradeOutletCategoryTable.VENDOR_ID_COLUMN));
        object.name = cursor.getString(cursor.getColumnIndex(TradeOutletCategoryTable.NAME_COLUMN));
        return object;
    }
}
