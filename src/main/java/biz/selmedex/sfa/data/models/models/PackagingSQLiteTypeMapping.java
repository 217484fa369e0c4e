/*
 * Bundles the put, get and delete resolvers for Packaging into one StorIO type mapping.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class PackagingSQLiteTypeMapping extends SQLiteTypeMapping<Packaging> {
    public PackagingSQLiteTypeMapping() {
        super(new PackagingStorIOSQLitePutResolver(),
                new PackagingStorIOSQLiteGetResolver(),
                new PackagingStorIOSQLiteDeleteResolver());
    }
}
