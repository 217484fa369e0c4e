/*
 * Registers the three RouteItemLocal resolvers together, so StorIO can put, get and delete these
 * items as one type.
 */
package biz.selmedex.sfa.data.database.entity;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class RouteItemLocalSQLiteTypeMapping extends SQLiteTypeMapping<RouteItemLocal> {

    public RouteItemLocalSQLiteTypeMapping() {
        super(new RouteItemLocalStorIOSQLitePutResolver(),
                new RouteItemLocalStorIOSQLiteGetResolver(),
                new RouteItemLocalStorIOSQLiteDeleteResolver());
    }
}
