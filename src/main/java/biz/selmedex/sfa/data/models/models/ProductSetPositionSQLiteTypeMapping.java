/*
 * Bundles the put, get and delete resolvers for ProductSetPosition into the single mapping
 * StorIOSQLite registers for that type.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class ProductSetPositionSQLiteTypeMapping extends SQLiteTypeMapping<ProductSetPosition> {
    public ProductSetPositionSQLiteTypeMapping() {
        super(new ProductSetPositionStorIOSQLitePutResolver(),
                new ProductSetPositionStorIOSQLiteGetResolver(),
                new ProductSetPositionStorIOSQLiteDeleteResolver());
    }
}
