/*
 * Bundles the put, get and delete resolvers for OrderPromotionPosition into one mapping, so StorIO
 * can be registered for this type in a single step.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class OrderPromotionPositionSQLiteTypeMapping extends SQLiteTypeMapping<OrderPromotionPosition> {

    public OrderPromotionPositionSQLiteTypeMapping() {
        super(new OrderPromotionPositionStorIOSQLitePutResolver(),
                new OrderPromotionPositionStorIOSQLiteGetResolver(),
                new OrderPromotionPositionStorIOSQLiteDeleteResolver());
    }
}
