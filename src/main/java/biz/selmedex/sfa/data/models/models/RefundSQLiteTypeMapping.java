/*
 * Bundles the put, get and delete resolvers for Refund into one StorIO type mapping, so StorIO can
 * save, read and remove refunds.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class RefundSQLiteTypeMapping extends SQLiteTypeMapping<Refund> {
    public RefundSQLiteTypeMapping() {
        super(
                new RefundStorIOSQLitePutResolver(),
                new RefundStorIOSQLiteGetResolver(),
                new RefundStorIOSQLiteDeleteResolver()
        );
    }
}
