/*
 * Bundles the put, get and delete resolvers for Promotion into one mapping. Registering that
 * mapping lets StorIO handle rows of the promotions table.
 */
package biz.selmedex.sfa.data.models.models.promotions;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class PromotionSQLiteTypeMapping extends SQLiteTypeMapping<Promotion> {
    public PromotionSQLiteTypeMapping() {
        super(
                new PromotionStorIOSQLitePutResolver(),
                new PromotionStorIOSQLiteGetResolver(),
                new PromotionStorIOSQLiteDeleteResolver()
        );
    }
}
