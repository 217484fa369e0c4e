/*
 * Groups the three PaymentStatus resolvers into one mapping so StorIO can put, get and delete
 * PaymentStatus objects.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class PaymentStatusSQLiteTypeMapping extends SQLiteTypeMapping<PaymentStatus> {
    public PaymentStatusSQLiteTypeMapping() {
        super(new PaymentStatusStorIOSQLitePutResolver(), new PaymentStatusStorIOSQLiteGetResolver(),
                new PaymentStatusStorIOSQLiteDeleteResolver());
    }
}
