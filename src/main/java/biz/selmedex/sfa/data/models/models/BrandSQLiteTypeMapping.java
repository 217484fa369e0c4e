/*
 * Bundles the put, get and delete resolvers so StorIO can map Brand objects to and from the brands
 * table.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class BrandSQLiteTypeMapping extends SQLiteTypeMapping<Brand> {
    public BrandSQLiteTypeMapping() {
        super(
                new BrandStorIOSQLitePutResolver(),
                new BrandStorIOSQLiteGetResolver(),
                new BrandStorIOSQLiteDeleteResolver()
        );
    }
}
