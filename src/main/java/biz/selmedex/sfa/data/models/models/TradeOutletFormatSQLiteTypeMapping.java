/*
 * Bundles the put, get and delete resolvers for TradeOutletFormat into one StorIO type mapping, so
 * registering this one object enables every StorIO operation on these records.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class TradeOutletFormatSQLiteTypeMapping extends SQLiteTypeMapping<TradeOutletFormat> {

    public TradeOutletFormatSQLiteTypeMapping() {
        super(
                new TradeOutletFormatStorIOSQLitePutResolver(),
                new TradeOutletFormatStorIOSQLiteGetResolver(),
                new TradeOutletFormatStorIOSQLiteDeleteResolver()
        );
    }
}
