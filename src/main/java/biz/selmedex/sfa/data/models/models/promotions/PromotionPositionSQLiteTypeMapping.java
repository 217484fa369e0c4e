/*
 * Bundles the put, get and delete resolvers for PromotionPosition into one mapping. Registering
 * that mapping lets StorIO write, read and remove promotionPositions rows.
 */
package biz.selmedex.sfa.data.models.models.promotions;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class PromotionPositionSQLiteTypeMapping extends SQLiteTypeMapping<PromotionPosition> {
    public PromotionPositionSQLiteTypeMapping() {
        super(
                new PromotionPositionStorIOSQLitePutResolver(),
                new PromotionPositionStorIOSQLiteGetResolver(),
                new PromotionPositionStorIOSQLiteDeleteResolver()
        );
    }
}
