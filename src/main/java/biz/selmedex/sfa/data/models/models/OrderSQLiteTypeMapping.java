/*
 * Binds Order to the StorIO SQLite layer by bundling the put, get and delete resolvers that read
 * and write rows of the orders table.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class OrderSQLiteTypeMapping extends SQLiteTypeMapping<Order> {

    public OrderSQLiteTypeMapping() {
        // The library calls the put, get and delete resolvers positionally in this order.
        super(new OrderStorIOSQLitePutResolver(),
                new OrderStorIOSQLiteGetResolver(),
                new OrderStorIOSQLiteDeleteResolver()
            );
    }

}
