/*
 * Pairs the Invoice put, get and delete resolvers into one StorIO SQLite type mapping for
 * registration.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class InvoiceSQLiteTypeMapping extends SQLiteTypeMapping<Invoice> {
    public InvoiceSQLiteTypeMapping() {
        super(new InvoiceStorIOSQLitePutResolver(), new InvoiceStorIOSQLiteGetResolver(), new InvoiceStorIOSQLiteDeleteResolver());
    }
}
