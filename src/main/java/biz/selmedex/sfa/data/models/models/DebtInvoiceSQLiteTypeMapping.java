/*
 * Groups the put, get and delete resolvers for DebtInvoice so a StorIOSQLite instance can read and
 * write debtsInvoice rows.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class DebtInvoiceSQLiteTypeMapping extends SQLiteTypeMapping<DebtInvoice> {

    public DebtInvoiceSQLiteTypeMapping() {
        super(new DebtInvoiceStorIOSQLitePutResolver(),
                new DebtInvoiceStorIOSQLiteGetResolver(),
                new DebtInvoiceStorIOSQLiteDeleteResolver());
    }
}
