/*
 * Registers the Discount put, get and delete resolvers together as one StorIO type mapping for
 * Discount objects.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class DiscountSQLiteTypeMapping extends SQLiteTypeMapping<Discount> {

    public DiscountSQLiteTypeMapping() {
        super(
                new DiscountStorIOSQLitePutResolver(),
                new DiscountStorIOSQLiteGetResolver(),
                new DiscountStorIOSQLiteDeleteResolver()
        );
    }
}
