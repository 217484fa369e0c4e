/*
 * Groups the put, get and delete resolvers for RefundReason into one StorIO type mapping, so each
 * operation on that class uses its matching resolver.
 */
package biz.selmedex.sfa.data.models.models.refund;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class RefundReasonSQLiteTypeMapping extends SQLiteTypeMapping<RefundReason> {

    public RefundReasonSQLiteTypeMapping() {
        super(new RefundReasonStorIOSQLitePutResolver(),
                new RefundReasonStorIOSQLiteGetResolver(),
                new RefundReasonStorIOSQLiteDeleteResolver()
        );
    }
}
