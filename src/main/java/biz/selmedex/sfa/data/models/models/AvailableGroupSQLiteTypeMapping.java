/*
 * Bundles the put, get and delete resolvers for AvailableGroup into one StorIO type mapping that a
 * StorIOSQLite instance can register.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

@SuppressWarnings({"unused", "PublicConstructor"})
public class AvailableGroupSQLiteTypeMapping
        extends SQLiteTypeMapping<AvailableGroup> {
    public AvailableGroupSQLiteTypeMapping() {
        super(new AvailableGroupStorIOSQLitePutResolver(),
                new AvailableGroupStorIOSQLiteGetResolver(),
                new AvailableGroupStorIOSQLiteDeleteResolver());
    }
}
