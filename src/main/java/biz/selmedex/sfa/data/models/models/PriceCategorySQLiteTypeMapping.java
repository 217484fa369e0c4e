/*
 * Bundles the hand-written put, get and delete resolvers for PriceCategory into one mapping that a
 * StorIOSQLite instance can register for that type.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class PriceCategorySQLiteTypeMapping extends SQLiteTypeMapping<PriceCategory> {
    public PriceCategorySQLiteTypeMapping() {
        super(new PriceCategoryStorIOSQLitePutResolver(),
                new PriceCategoryStorIOSQLiteGetResolver(),
                new PriceCategoryStorIOSQLiteDeleteResolver());
    }
}
