/*
 * Registers OrderSource with StorIO by combining its put, get and delete resolvers, which all work
 * on the orderSources table.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class OrderSourceSQLiteTypeMapping extends SQLiteTypeMapping<OrderSource> {

    public OrderSourceSQLiteTypeMapping() {
        super(new OrderSourceStorIOSQLitePutResolver(),
                new OrderSourceStorIOSQLiteGetResolver(),
                new OrderSourceStorIOSQLiteDeleteResolver()
            );
    }

}
