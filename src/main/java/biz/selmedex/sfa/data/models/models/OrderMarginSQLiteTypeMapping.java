/*
 * Joins the put, get and delete resolvers for OrderMargin into one StorIO mapping, so registering
 * it enables all three operations for that type.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class OrderMarginSQLiteTypeMapping extends SQLiteTypeMapping<OrderMargin> {

    public OrderMarginSQLiteTypeMapping() {
        super(
                new OrderMarginStorIOSQLitePutResolver(),
                new OrderMarginStorIOSQLiteGetResolver(),
                new OrderMarginStorIOSQLiteDeleteResolver()
        );
    }
}
