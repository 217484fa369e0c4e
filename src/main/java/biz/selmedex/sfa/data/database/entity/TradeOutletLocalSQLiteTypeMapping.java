/*
 * Bundles the put, get and delete resolvers for TradeOutletLocal into a single StorIO type
 * mapping, so StorIO can store, read and delete these objects.
 */
package biz.selmedex.sfa.data.database.entity;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class TradeOutletLocalSQLiteTypeMapping extends SQLiteTypeMapping<TradeOutletLocal> {
    public TradeOutletLocalSQLiteTypeMapping() {
        super(
                new TradeOutletLocalStorIOSQLitePutResolver(),
                new TradeOutletLocalStorIOSQLiteGetResolver(),
                new TradeOutletLocalStorIOSQLiteDeleteResolver()
        );
    }

}
