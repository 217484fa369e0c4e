/*
 * Bundles the put, get and delete resolvers for TradeOutletIndicators into one StorIO type
 * mapping, so a single registration enables storing, querying and deleting indicator rows.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class TradeOutletIndicatorsSQLiteTypeMapping extends SQLiteTypeMapping<TradeOutletIndicators> {

    public TradeOutletIndicatorsSQLiteTypeMapping() {
        super(
                new TradeOutletIndicatorsStorIOSQLitePutResolver(),
                new TradeOutletIndicatorsStorIOSQLiteGetResolver(),
                new TradeOutletIndicatorsStorIOSQLiteDeleteResolver()
        );
    }
}
