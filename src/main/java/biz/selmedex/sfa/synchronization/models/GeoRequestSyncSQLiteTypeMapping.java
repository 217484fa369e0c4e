/*
 * Combines the put, get and delete resolvers for GeoRequestSync into one StorIO type mapping, so
 * registering it lets StorIO store, read and remove these objects.
 */
package biz.selmedex.sfa.synchronization.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class GeoRequestSyncSQLiteTypeMapping extends SQLiteTypeMapping<GeoRequestSync> {
    public GeoRequestSyncSQLiteTypeMapping() {
        // Arguments go in the order put, get, delete, as the SQLiteTypeMapping constructor
        // expects.
        super(
                new GeoRequestSyncStorIOSQLitePutResolver(),
                new GeoRequestSyncStorIOSQLiteGetResolver(),
                new GeoRequestSyncStorIOSQLiteDeleteResolver()
        );
    }
}
