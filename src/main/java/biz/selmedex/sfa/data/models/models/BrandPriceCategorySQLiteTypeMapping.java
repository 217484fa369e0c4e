/*
 * Bundles the put, get and delete resolvers for BrandPriceCategory into one StorIO type mapping
 * that a StorIOSQLite instance can register and use.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

@SuppressWarnings({"unused", "PublicConstructor"})
public class BrandPriceCategorySQLiteTypeMapping
        extends SQLiteTypeMapping<BrandPriceCategory> {
    public BrandPriceCategorySQLiteTypeMapping() {
        super(new BrandPriceCategoryStorIOSQLitePutResolver(),
                new BrandPriceCategoryStorIOSQLiteGetResolver(),
                new BrandPriceCategoryStorIOSQLiteDeleteResolver());
    }
}
