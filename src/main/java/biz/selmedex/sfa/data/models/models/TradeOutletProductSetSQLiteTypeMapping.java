/*
 * Bundles the put, get and delete resolvers for TradeOutletProductSet into one StorIO type
 * mapping. A StorIOSQLite instance registered with it can store, read and delete that type.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class TradeOutletProductSetSQLiteTypeMapping extends SQLiteTypeMapping<TradeOutletProductSet> {
    public TradeOutletProductSetSQLiteTypeMapping() {
        super(
                new TradeOutletProductSetStorIOSQLitePutResolver(),
                new TradeOutletProductSetStorIOSQLiteGetResolver(),
                new TradeOutletProductSetStorIOSQLiteDeleteResolver()
        );
    }
}
