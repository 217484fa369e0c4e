/*
 * Bundles the Stock put, get and delete resolvers, so StorIO can map Stock objects to and from the
 * stocks table.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class StockSQLiteTypeMapping extends SQLiteTypeMapping<Stock> {
    public StockSQLiteTypeMapping() {
        super(new StockStorIOSQLitePutResolver(),
                new StockStorIOSQLiteGetResolver(),
                new StockStorIOSQLiteDeleteResolver());
    }
}
