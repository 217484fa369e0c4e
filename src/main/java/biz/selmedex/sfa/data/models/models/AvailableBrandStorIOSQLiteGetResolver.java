/*
 * Turns one cursor row of availableBrand into an AvailableBrand by reading its brandId column by
 * name.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

@SuppressWarnings("ConstantConditions")
public class AvailableBrandStorIOSQLiteGetResolver extends DefaultGetResolver<AvailableBrand> {

    @NonNull
    @Override
    public AvailableBrand mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        AvailableBrand object = new AvailableBrand();

        // The column is looked up by name, so column order in the query does not matter; _id is
        // left at 0.
        object.brandId = cursor.getString(cursor.getColumnIndex(AvailableBrandTable.BRAND_ID_COLUMN));

        return object;

    }
}
