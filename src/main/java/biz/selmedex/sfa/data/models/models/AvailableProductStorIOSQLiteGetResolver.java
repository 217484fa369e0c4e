/*
 * Turns one availableProduct cursor row into an AvailableProduct by reading the productId column
 * by name.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

@SuppressWarnings("ConstantConditions")
public class AvailableProductStorIOSQLiteGetResolver extends DefaultGetResolver<AvailableProduct> {

    @NonNull
    @Override
    public AvailableProduct mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        AvailableProduct object = new AvailableProduct();

        // Only productId is mapped; _id keeps its default of 0 on the returned object.
        object.productId = cursor.getString(cursor.getColumnIndex(AvailableProductTable.PRODUCT_ID_COLUMN));

        return object;

    }
}
