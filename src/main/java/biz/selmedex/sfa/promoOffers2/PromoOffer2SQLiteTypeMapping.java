/*
 * Bundles the put, get and delete resolvers for PromoOffer2 into one StorIO type mapping for
 * registration.
 */
package biz.selmedex.sfa.promoOffers2;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

/**
 * PromoOffer2 type mapping
 */
public class PromoOffer2SQLiteTypeMapping extends SQLiteTypeMapping<PromoOffer2> {

    public PromoOffer2SQLiteTypeMapping() {
        super(new PromoOffer2StorIOSQLitePutResolver(),
                new PromoOffer2StorIOSQLiteGetResolver(),
                new PromoOffer2StorIOSQLiteDeleteResolver());
    }
}
