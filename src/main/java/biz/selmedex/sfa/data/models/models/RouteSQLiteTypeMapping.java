/*
 * Bundles the put, get and delete resolvers for Route into one StorIO type mapping, so a single
 * registration lets StorIO store, read and remove Route rows.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class RouteSQLiteTypeMapping extends SQLiteTypeMapping<Route> {

    public RouteSQLiteTypeMapping() {
        super(new RouteStorIOSQLitePutResolver(), new RouteStorIOSQLiteGetResolver(),
                new RouteStorIOSQLiteDeleteResolver());
    }
}
