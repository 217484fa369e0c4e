/*
 * Bundles the InvoiceStatus put, get and delete resolvers into one StorIO SQLite type mapping, so
 * one registration covers all three.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class InvoiceStatusSQLiteTypeMapping extends SQLiteTypeMapping<InvoiceStatus> {
    public InvoiceStatusSQLiteTypeMapping() {
        super(new InvoiceStatusStorIOSQLitePutResolver(), new InvoiceStatusStorIOSQLiteGetResolver(), new InvoiceStatusStorIOSQLiteDeleteResolver());
    }
}
