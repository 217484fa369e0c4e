/*
 * Bundles the put, get and delete resolvers so StorIO can store, read and remove
 * GroupPriceCategory rows.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class GroupPriceCategorySQLiteTypeMapping extends SQLiteTypeMapping<GroupPriceCategory> {
    public GroupPriceCategorySQLiteTypeMapping() {
        super(new GroupPriceCategoryStorIOSQLitePutResolver(),
                new GroupPriceCategoryStorIOSQLiteGetResolver(),
                new GroupPriceCategoryStorIOSQLiteDeleteResolver());
    }
}
