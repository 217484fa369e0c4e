/*
 * Bundles the put, get and delete resolvers for AvailableBrand into one StorIO type mapping, so a
 * StorIOSQLite instance can store and load that type.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

@SuppressWarnings({"unused", "PublicConstructor"})
public class AvailableBrandSQLiteTypeMapping
        extends SQLiteTypeMapping<AvailableBrand> {
    public AvailableBrandSQLiteTypeMapping() {
        super(new AvailableBrandStorIOSQLitePutResolver(),
                new AvailableBrandStorIOSQLiteGetResolver(),
                new AvailableBrandStorIOSQLiteDeleteResolver());
    }
}
