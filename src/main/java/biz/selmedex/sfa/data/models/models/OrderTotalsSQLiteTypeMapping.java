/*
 * Bundles the put, get and delete resolvers for OrderTotals into one StorIO type mapping, so all
 * three operations use the orderTotals table.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class OrderTotalsSQLiteTypeMapping extends SQLiteTypeMapping<OrderTotals> {
    public OrderTotalsSQLiteTypeMapping() {
        super(new OrderTotalsStorIOSQLitePutResolver(),
                new OrderTotalsStorIOSQLiteGetResolver(),
                new OrderTotalsStorIOSQLiteDeleteResolver());
    }
}
