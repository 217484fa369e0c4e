/*
 * Bundles the three hand-written resolvers for PromoOffer2GiftPositionsGroup, so a StorIO instance
 * registered with this mapping uses them for put, get and delete.
 */
package biz.selmedex.sfa.promoOffers2;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class PromoOffer2GiftPositionsGroupSQLiteTypeMapping extends SQLiteTypeMapping<PromoOffer2GiftPositionsGroup> {

    public PromoOffer2GiftPositionsGroupSQLiteTypeMapping() {
        super(
                new PromoOffer2GiftPositionsGroupStorIOSQLitePutResolver(),
                new PromoOffer2GiftPositionsGroupStorIOSQLiteGetResolver(),
                new PromoOffer2GiftPositionsGroupStorIOSQLiteDeleteResolver()
        );
    }

}
