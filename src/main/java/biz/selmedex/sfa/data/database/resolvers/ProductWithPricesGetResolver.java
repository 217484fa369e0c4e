/*
 * Maps a product row to a Product by hand, column by column, then loads that product's prices with
 * a second, blocking query. The price query goes through the StorIOSQLite of the DataSource
 * singleton rather than the instance passed to mapFromCursor. It runs once for every product row
 * mapped.
 */
package biz.selmedex.sfa.data.database.resolvers;

import android.database.Cursor;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.Product;
import biz.selmedex.sfa.data.models.models.ProductPrice;
import biz.selmedex.sfa.data.models.models.ProductPriceStorIOSQLiteGetResolver;

import com.pushtorefresh.storio3.sqlite.StorIOSQLite;
import com.pushtorefresh.storio3.sqlite.operations.get.DefaultGetResolver;
import com.pushtorefresh.storio3.sqlite.queries.RawQuery;

import java.util.List;

public class ProductWithPricesGetResolver extends DefaultGetResolver<Product> {

    /**
     * Selects every productPrices row whose productId equals the argument, maps them with the
     * generated price resolver, and blocks the calling thread until done.
     */
    public final List<ProductPrice> loadPrices(String productId) {
        return DataSource.getInstance().getStorIOSQLite().get()
                .listOfObjects(ProductPrice.class)
                .withQuery(RawQuery.builder()
                        .query("SELECT * FROM productPrices WHERE productId = ?")
                        .args(productId)
                        .build())
                .withGetResolver(new ProductPriceStorIOSQLiteGetResolver())
                .prepare()
                .executeAsBlocking();
    }

    @NonNull
    @Override
    public Product mapFromCursor(@NonNull StorIOSQLite storIOSQLite, @NonNull Cursor cursor) {
        final Product product = new Product();
        product.setBrandlineId(cursor.getString(cursor.getColumnIndex("brandlineId")));
        product.setGroupId(cursor.getString(cursor.getColumnIndex("groupId")));
        product.setBrandId(cursor.getString(cursor.getColumnIndex("brandId")));
        product.setName(cursor.getString(cursor.getColumnIndex("name")));
        // Flags are stored as integers, and only 1 becomes true; 0 or any other value gives false.
        product.setHasImage(cursor.getInt(cursor.getColumnIndex("hasImage")) == 1);
        product.setWeighted(cursor.getInt(cursor.getColumnIndex("weighted")) == 1);
        product.setPropertiesJson(cursor.getString(cursor.getColumnIndex("propertiesJson")));
        product.setProductPackagingsJson(cursor.getString(cursor.getColumnIndex("productPackagingsJson")));
        product.setId(cursor.getString(cursor.getColumnIndex("id")));
        product.setExpirationDate(cursor.getString(cursor.getColumnIndex("expirationDate")));
        // inBox is set only when the column is not NULL, so a row without a box size leaves the
        // Product's own default in place.
        if (!cursor.isNull(cursor.getColumnIndex("inBox")))
            product.setInBox(cursor.getDouble(cursor.getColumnIndex("inBox")));
        product.setBarcode(cursor.getString(cursor.getColumnIndex("barcode")));
        // This runs after setId so that the price query uses this row's id.
        product.setProductPrices(loadPrices(product.getId()));

        return product;
    }
}
