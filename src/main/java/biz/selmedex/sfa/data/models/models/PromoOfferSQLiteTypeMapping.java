/*
 * Bundles the PromoOffer put, get and delete resolvers into one StorIO type mapping, so StorIO can
 * save, read and remove PromoOffer rows.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class PromoOfferSQLiteTypeMapping extends SQLiteTypeMapping<PromoOffer> {

    public PromoOfferSQLiteTypeMapping() {
        super(new PromoOfferStorIOSQLitePutResolver(),
                new PromoOfferStorIOSQLiteGetResolver(),
                new PromoOfferStorIOSQLiteDeleteResolver());
    }
}
