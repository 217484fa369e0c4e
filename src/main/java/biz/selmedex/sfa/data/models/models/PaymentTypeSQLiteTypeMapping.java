/*
 * Bundles the PaymentType put, get and delete resolvers into one StorIOSQLite type mapping, so a
 * single object carries all three conversions for that class.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class PaymentTypeSQLiteTypeMapping extends SQLiteTypeMapping<PaymentType> {
    public PaymentTypeSQLiteTypeMapping() {
        super(
                new PaymentTypeStorIOSQLitePutResolver(),
                new PaymentTypeStorIOSQLiteGetResolver(),
                new PaymentTypeStorIOSQLiteDeleteResolver());
    }
}
