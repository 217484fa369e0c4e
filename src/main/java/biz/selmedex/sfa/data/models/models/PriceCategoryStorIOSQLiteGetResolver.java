/*
 * Builds a PriceCategory from the cursor's current row of price_category_types for StorIO get
 * queries. It reads the four columns by name and leaves _id at its default.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class PriceCategoryStorIOSQLiteGetResolver extends DefaultGetResolver<PriceCategory> {

    @NonNull
    @Override
    public PriceCategory mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        PriceCategory category = new PriceCategory();

        category.id = cursor.getString(cursor.getColumnIndex(PriceCategoryTable.ID_COLUMN));

        category.vendorId = cursor.getString(cursor.getColumnIndex(PriceCategoryTable.VENDOR_ID_COLUMN));

        category.name = cursor.getString(cursor.getColumnIndex(PriceCategoryTable.NAME_COLUMN));

        // Cursor.getInt has no null result, so the isNull check leaves orderIndex null for a NULL
        // column instead of storing a number read from it.
        if (!cursor.isNull(cursor.getColumnIndex(PriceCategoryTable.ORDER_INDEX_COLUMN))) {
            category.orderIndex = cursor.getInt(cursor.getColumnIndex(PriceCategoryTable.ORDER_INDEX_COLUMN));
        }

        return category;
    }
}
