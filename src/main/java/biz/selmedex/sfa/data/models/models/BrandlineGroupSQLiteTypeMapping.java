/*
 * Combines the three resolvers StorIO needs to put, get and delete BrandlineGroup objects in the
 * brandlineGroups table.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class BrandlineGroupSQLiteTypeMapping extends SQLiteTypeMapping<BrandlineGroup> {
    public BrandlineGroupSQLiteTypeMapping() {
        super(
                new BrandlineGroupStorIOSQLitePutResolver(),
                new BrandlineGroupStorIOSQLiteGetResolver(),
                new BrandlineGroupStorIOSQLiteDeleteResolver()
        );
    }
}
