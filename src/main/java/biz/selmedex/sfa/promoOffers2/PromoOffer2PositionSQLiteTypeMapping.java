/*
 * Bundles the put, get and delete resolvers for PromoOffer2Position into one StorIO type mapping,
 * so registering this mapping gives StorIO all three operations for that type.
 */
package biz.selmedex.sfa.promoOffers2;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

/**
 * PromoOffer2Position type mapping for StorIO
 */
public class PromoOffer2PositionSQLiteTypeMapping extends SQLiteTypeMapping<PromoOffer2Position> {

    public PromoOffer2PositionSQLiteTypeMapping() {
        super(new PromoOffer2PositionStorIOSQLitePutResolver(),
                new PromoOffer2PositionStorIOSQLiteGetResolver(),
                new PromoOffer2PositionStorIOSQLiteDeleteResolver());
    }
}
