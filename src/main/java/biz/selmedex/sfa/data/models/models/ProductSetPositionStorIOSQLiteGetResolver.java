/*
 * Builds a ProductSetPosition from the current cursor row, finding each of its four columns by
 * name.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class ProductSetPositionStorIOSQLiteGetResolver extends DefaultGetResolver<ProductSetPosition> {
    @NonNull
    @Override
    public ProductSetPosition mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        ProductSetPosition object = new ProductSetPosition();

        object.id = cursor.getString(cursor.getColumnIndex(ProductSetPositionTable.ID_COLUMN));
        object.productSetId = cursor.getString(cursor.getColumnIndex(ProductSetPositionTable.PRODUCT_SET_ID_COLUMN));
        object.productId = cursor.getString(cursor.getColumnIndex(ProductSetPositionTable.PRODUCT_ID_COLUMN));
        // No NULL check here, unlike the nullable boxed fields in the other readers. amount is a
        // primitive float and has no null state.
        object.amount = cursor.getFloat(cursor.getColumnIndex(ProductSetPositionTable.AMOUNT_COLUMN));
        return object;
    }
}
