/*
 * Registers the put, get and delete resolvers that StorIO uses for PromoOffer2GiftPosition objects
 * in one mapping.
 */
package biz.selmedex.sfa.promoOffers2;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class PromoOffer2GiftPositionSQLiteTypeMapping extends SQLiteTypeMapping<PromoOffer2GiftPosition> {

    public PromoOffer2GiftPositionSQLiteTypeMapping() {
        super(
                new PromoOffer2GiftPositionStorIOSQLitePutResolver(),
                new PromoOffer2GiftPositionStorIOSQLiteGetResolver(),
                new PromoOffer2GiftPositionStorIOSQLiteDeleteResolver()
        );
    }
}
