/*
 * Bundles the price put, get and delete resolvers into one StorIO mapping, so the ProductPrice
 * type can be registered with StorIOSQLite.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class ProductPriceSQLiteTypeMapping extends SQLiteTypeMapping<ProductPrice> {
    public ProductPriceSQLiteTypeMapping() {
        super(new ProductPriceStorIOSQLitePutResolver(),
                new ProductPriceStorIOSQLiteGetResolver(),
                new ProductPriceStorIOSQLiteDeleteResolver());
    }
}
