/*
 * Rebuilds a ProductPrice from the current cursor row, column by column, using the
 * ProductPriceTable names.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.Cursor;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;

public class ProductPriceStorIOSQLiteGetResolver extends DefaultGetResolver<ProductPrice> {
    @NonNull
    @Override
    public ProductPrice mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        ProductPrice object = new ProductPrice();

        // Each column is found by name, so every column must be in the cursor's projection.
        // getColumnIndex returns -1 for a missing column, and reading index -1 fails.
        object.id = cursor.getString(cursor.getColumnIndex(ProductPriceTable.ID_COLUMN));
        object.productId = cursor.getString(cursor.getColumnIndex(ProductPriceTable.PRODUCT_ID_COLUMN));
        object.priceCategoryId = cursor.getString(cursor.getColumnIndex(ProductPriceTable.PRICE_CATEGORY_ID_COLUMN));
        object.currencyIso = cursor.getString(cursor.getColumnIndex(ProductPriceTable.CURRENCY_ISO_COLUMN));

        int price = cursor.getColumnIndex(ProductPriceTable.PRICE_COLUMN);
        // The NULL check keeps price null, because getDouble would report 0.0 for a NULL column.
        if(!cursor.isNull(price)) {
            object.price = cursor.getDouble(price);
        }

        object.description = cursor.getString(cursor.getColumnIndex(ProductPriceTable.DESCRIPTION_COLUMN));


        return object;
    }
}
