/*
 * Bundles the ProductSet put, get and delete resolvers into one StorIO mapping, so ProductSet can
 * be registered with StorIOSQLite.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class ProductSetSQLiteTypeMapping extends SQLiteTypeMapping<ProductSet> {
    public ProductSetSQLiteTypeMapping() {
        super(new ProductSetStorIOSQLitePutResolver(),
                new ProductSetStorIOSQLiteGetResolver(),
                new ProductSetStorIOSQLiteDeleteResolver());
    }
}
