/*
 * Bundles the put, get and delete resolvers for PromotionTradeOutlet into one StorIO type mapping,
 * which the database uses to store, read and remove these rows.
 */
package biz.selmedex.sfa.data.models.models.promotions;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class PromotionTradeOutletSQLiteTypeMapping extends SQLiteTypeMapping<PromotionTradeOutlet> {

    public PromotionTradeOutletSQLiteTypeMapping() {
        super(new PromotionTradeOutletStorIOSQLitePutResolver(),
                new PromotionTradeOutletStorIOSQLiteGetResolver(),
                new PromotionTradeOutletStorIOSQLiteDeleteResolver()
        );
    }
}
