/*
 * Bundles the InvoicePosition put, get and delete resolvers into one StorIO SQLite type mapping,
 * so a single registration covers all three operations.
 */
package biz.selmedex.sfa.data.models.models;

import com.pushtorefresh.storio3.sqlite.SQLiteTypeMapping;

public class InvoicePositionSQLiteTypeMapping  extends SQLiteTypeMapping<InvoicePosition> {
    public InvoicePositionSQLiteTypeMapping() {
        super(new InvoicePositionStorIOSQLitePutResolver(), new InvoicePositionStorIOSQLiteGetResolver(), new InvoicePositionStorIOSQLiteDeleteResolver());
    }
}
