/*
 * Bundles the put, get and delete resolvers for OrderPosition so StorIO can write, read and remove
 * its rows.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class OrderPositionSQLiteTypeMapping extends SQLiteTypeMapping<OrderPosition> {
    public OrderPositionSQLiteTypeMapping() {
        super(new OrderPositionStorIOSQLitePutResolver(), new OrderPositionStorIOSQLiteGetResolver(), new OrderPositionStorIOSQLiteDeleteResolver());
    }
}
