/*
 * Bundles the put, get and delete resolvers so StorIO can store, read and remove PaymentForm
 * objects.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class PaymentFormSQLiteTypeMapping extends SQLiteTypeMapping<PaymentForm> {
    public PaymentFormSQLiteTypeMapping() {
        super(new PaymentFormStorIOSQLitePutResolver(), new PaymentFormStorIOSQLiteGetResolver(),
                new PaymentFormStorIOSQLiteDeleteResolver());
    }
}
