/*
 * Bundles the put, get and delete resolvers for PromoOffer2PositionsGroup into one StorIO type
 * mapping; all three address PromoOffer2PositionsGroupTable and locate rows by id.
 */
package biz.selmedex.sfa.promoOffers2;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

/**
 * PromoOffer2PositionsGroup type mapping for StorIO
 */
public class PromoOffer2PositionsGroupSQLiteTypeMapping extends SQLiteTypeMapping<PromoOffer2PositionsGroup> {

    public PromoOffer2PositionsGroupSQLiteTypeMapping() {
        super(new PromoOffer2PositionsGroupStorIOSQLitePutResolver(),
                new PromoOffer2PositionsGroupStorIOSQLiteGetResolver(),
                new PromoOffer2PositionsGroupStorIOSQLiteDeleteResolver());
    }
}
