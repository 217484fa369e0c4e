/*
 * Joins the put, get and delete resolvers into one StorIO mapping for TradeOutletCategory. Once
 * the mapping is registered, typed StorIO operations on categories use the table and columns from
 * TradeOutletCategoryTable.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class TradeOutletCategorySQLiteTypeMapping extends SQLiteTypeMapping<TradeOutletCategory> {
    public TradeOutletCategorySQLiteTypeMapping() {
        super(new TradeOutletCategoryStorIOSQLitePutResolver (),new TradeOutletCategoryStorIOSQLiteGetResolver (),new TradeOutletCategoryStorIOSQLiteDeleteResolver ());
    }
}
