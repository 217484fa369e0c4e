/*
 * Supplies StorIO with everything a put of a ProductPrice needs: the target table, the id filter
 * for updating an existing row, and the full set of column values.
 */
package biz.selmedex.sfa.data.models.models;

import android.content.ContentValues;

import androidx.annotation.NonNull;

import com.pushtorefresh.storio3.sqlite.operations.put.DefaultPutResolver;
import com.pushtorefresh.storio3.sqlite.queries.InsertQuery;
import com.pushtorefresh.storio3.sqlite.queries.UpdateQuery;

public class ProductPriceStorIOSQLitePutResolver extends DefaultPutResolver<ProductPrice> {
    @NonNull
    @Override
    public InsertQuery mapToInsertQuery(@NonNull ProductPrice object) {
        // Names only the table. The inserted values come from mapToContentValues.
        return InsertQuery.builder()
                .table(ProductPriceTable.NAME)
                .build();
    }

    @NonNull
    @Override
    public UpdateQuery mapToUpdateQuery(@NonNull ProductPrice object) {
        // Matches on the primary key, so a price whose id is already stored updates that row
        // rather than adding a second one.
        return UpdateQuery.builder()
                .table(ProductPriceTable.NAME)
                .where(ProductPriceTable.ID_COLUMN + " = ?")
                .whereArgs(object.id)
                .build();
    }

    @NonNull
    @Override
    public ContentValues mapToContentValues(@NonNull ProductPrice object) {
        // The capacity of 6 matches the six columns written below.
        ContentValues contentValues = new ContentValues(6);

        contentValues.put(ProductPriceTable.ID_COLUMN, object.id);
        contentValues.put(ProductPriceTable.PRODUCT_ID_COLUMN, object.productId);
        contentValues.put(ProductPriceTable.PRICE_CATEGORY_ID_COLUMN, object.priceCategoryId);
        contentValues.put(ProductPriceTable.CURRENCY_ISO_COLUMN, object.currencyIso);
        // A null price is stored as SQL NULL, which the get resolver reads back as null.
        contentValues.put(ProductPriceTable.PRICE_COLUMN, object.price);
        contentValues.put(ProductPriceTable.DESCRIPTION_COLUMN, object.description);

        return contentValues;
    }
}
