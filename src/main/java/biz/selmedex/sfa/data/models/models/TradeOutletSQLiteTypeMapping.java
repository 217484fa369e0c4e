/*
 * Bundles the put, get and delete resolvers for TradeOutlet into one StorIO type mapping. A
 * StorIOSQLite instance registered with it can store, read and delete trade outlets.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class TradeOutletSQLiteTypeMapping extends SQLiteTypeMapping<TradeOutlet> {
    public TradeOutletSQLiteTypeMapping() {
        super(
                new TradeOutletStorIOSQLitePutResolver(),
                new TradeOutletStorIOSQLiteGetResolver(),
                new TradeOutletStorIOSQLiteDeleteResolver()
        );
    }
}
