/*
 * Bundles the put, get and delete resolvers for PromoOfferPosition, so StorIO uses them to write,
 * read and remove objects of that type.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class PromoOfferPositionSQLiteTypeMapping extends SQLiteTypeMapping<PromoOfferPosition> {
    public PromoOfferPositionSQLiteTypeMapping() {
        super(
                new PromoOfferPositionStorIOSQLitePutResolver(),
                new PromoOfferPositionStorIOSQLiteGetResolver(),
                new PromoOfferPositionStorIOSQLiteDeleteResolver()
        );
    }
}
