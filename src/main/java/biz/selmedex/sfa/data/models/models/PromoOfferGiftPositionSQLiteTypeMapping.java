/*
 * Bundles the put, get and delete resolvers for PromoOfferGiftPosition, so StorIO uses them
 * whenever it writes, reads or removes objects of that type.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class PromoOfferGiftPositionSQLiteTypeMapping extends SQLiteTypeMapping<PromoOfferGiftPosition> {
    public PromoOfferGiftPositionSQLiteTypeMapping() {
        super(
                new PromoOfferGiftPositionStorIOSQLitePutResolver(),
                new PromoOfferGiftPositionStorIOSQLiteGetResolver(),
                new PromoOfferGiftPositionStorIOSQLiteDeleteResolver()
        );
    }
}
