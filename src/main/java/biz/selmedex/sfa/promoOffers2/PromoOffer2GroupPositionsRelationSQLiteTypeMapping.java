/*
 * Registers the put, get and delete resolvers for PromoOffer2GroupPositionsRelation as one StorIO
 * type mapping, so all three operations on that type go through them.
 */
package biz.selmedex.sfa.promoOffers2;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class PromoOffer2GroupPositionsRelationSQLiteTypeMapping extends SQLiteTypeMapping<PromoOffer2GroupPositionsRelation> {

    public PromoOffer2GroupPositionsRelationSQLiteTypeMapping() {
        super(
                new PromoOffer2GroupPositionsRelationStorIOSQLitePutResolver(),
                new PromoOffer2GroupPositionsRelationStorIOSQLiteGetResolver(),
                new PromoOffer2GroupPositionsRelationStorIOSQLiteDeleteResolver()
        );
    }

}
