/*
 * Bundles the put, get and delete resolvers for AvailableProduct into one StorIO type mapping that
 * a StorIOSQLite instance can register and use.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

@SuppressWarnings({"unused", "PublicConstructor"})
public class AvailableProductSQLiteTypeMapping
        extends SQLiteTypeMapping<AvailableProduct> {
    public AvailableProductSQLiteTypeMapping() {
        super(new AvailableProductStorIOSQLitePutResolver(),
                new AvailableProductStorIOSQLiteGetResolver(),
                new AvailableProductStorIOSQLiteDeleteResolver());
    }
}
