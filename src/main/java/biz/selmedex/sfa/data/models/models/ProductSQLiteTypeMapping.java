/*
 * Combines the Product put, get and delete resolvers into one StorIO mapping, so Product can be
 * registered with StorIOSQLite.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class ProductSQLiteTypeMapping extends SQLiteTypeMapping<Product> {
    public ProductSQLiteTypeMapping() {
        super(new ProductStorIOSQLitePutResolver(),
                new ProductStorIOSQLiteGetResolver(),
                new ProductStorIOSQLiteDeleteResolver());
    }
}
