/*
 * Bundles the put, get and delete resolvers for TradeOutletPromoOffer into one StorIO type
 * mapping. A StorIOSQLite instance registered with it can handle that type.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class TradeOutletPromoOfferSQLiteTypeMapping extends SQLiteTypeMapping<TradeOutletPromoOffer> {
    public TradeOutletPromoOfferSQLiteTypeMapping() {
        super(
                new TradeOutletPromoOfferStorIOSQLitePutResolver(),
                new TradeOutletPromoOfferStorIOSQLiteGetResolver(),
                new TradeOutletPromoOfferStorIOSQLiteDeleteResolver()
        );
    }
}
