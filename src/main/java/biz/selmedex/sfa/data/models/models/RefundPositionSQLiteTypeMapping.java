/*
 * Bundles the put, get and delete resolvers for RefundPosition into one StorIO type mapping, so
 * registering it lets StorIO save, read and remove positions.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class RefundPositionSQLiteTypeMapping extends SQLiteTypeMapping<RefundPosition> {
    public RefundPositionSQLiteTypeMapping() {
        super(
                new RefundPositionStorIOSQLitePutResolver(),
                new RefundPositionStorIOSQLiteGetResolver(),
                new RefundPositionStorIOSQLiteDeleteResolver()
        );
    }
}
