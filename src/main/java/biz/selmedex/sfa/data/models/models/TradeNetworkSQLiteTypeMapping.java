/*
 * Bundles the TradeNetwork put, get and delete resolvers into one mapping, so StorIOSQLite can
 * store, read and delete these objects.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class TradeNetworkSQLiteTypeMapping extends SQLiteTypeMapping<TradeNetwork> {
    public TradeNetworkSQLiteTypeMapping() {
        super(new TradeNetworkStorIOSQLitePutResolver(),
            new TradeNetworkStorIOSQLiteGetResolver(),
            new TradeNetworkStorIOSQLiteDeleteResolver());
    }
}
