/*
 * Registers the put, get and delete resolvers that StorIO uses to store, read and remove Payment
 * rows.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class PaymentSQLiteTypeMapping extends SQLiteTypeMapping<Payment> {
    public PaymentSQLiteTypeMapping() {
        super(new PaymentStorIOSQLitePutResolver(), new PaymentStorIOSQLiteGetResolver(),
                new PaymentStorIOSQLiteDeleteResolver());
    }
}
