/*
 * Registers OrderStatus with StorIO by combining its put, get and delete resolvers, which all work
 * on the ordersStatuses table.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class OrderStatusSQLiteTypeMapping extends SQLiteTypeMapping<OrderStatus> {

    public OrderStatusSQLiteTypeMapping() {
        super(new OrderStatusStorIOSQLitePutResolver(),
                new OrderStatusStorIOSQLiteGetResolver(),
                new OrderStatusStorIOSQLiteDeleteResolver()
            );
    }

}
