/*
 * Bundles the put, get and delete resolvers for RefundSum into one StorIO type mapping, so StorIO
 * can save, read and remove sums.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class RefundSumSQLiteTypeMapping  extends SQLiteTypeMapping<RefundSum> {
    public RefundSumSQLiteTypeMapping() {
        super(
                new RefundSumStorIOSQLitePutResolver(),
                new RefundSumStorIOSQLiteGetResolver(),
                new RefundSumStorIOSQLiteDeleteResolver()
        );
    }
}
