/*
 * Registers the three Brandline resolvers with StorIO as one mapping for the brandlines table.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class BrandlineSQLiteTypeMapping extends SQLiteTypeMapping<Brandline> {
    public BrandlineSQLiteTypeMapping() {
        super(
                new BrandlineStorIOSQLitePutResolver(),
                new BrandlineStorIOSQLiteGetResolver(),
                new BrandlineStorIOSQLiteDeleteResolver()
        );
    }
}
