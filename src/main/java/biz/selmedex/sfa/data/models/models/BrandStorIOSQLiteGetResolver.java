/*
 * Turns the current row of a cursor over the brands table into a new Brand.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class BrandStorIOSQLiteGetResolver extends DefaultGetResolver<Brand> {

    @NonNull
    @Override
    public Brand mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        Brand brand = new Brand();
        // getColumnIndex returns -1 for a column the query did not select, so the cursor must
        // include the id, vendorId and name columns or these reads fail.
        brand.id = cursor.getString(cursor.getColumnIndex(BrandTable.ID_COLUMN));
        brand.vendorId = cursor.getString(cursor.getColumnIndex(BrandTable.VENDOR_ID_COLUMN));
        brand.name = cursor.getString(cursor.getColumnIndex(BrandTable.NAME_COLUMN));
        return brand;
    }
}
