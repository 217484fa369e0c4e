/*
 * Names the debtsInvoice table and its columns for DebtInvoice's annotations and resolvers, and
 * creates the table.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class DebtInvoiceTable {
    public static final String NAME = "debtsInvoice";

    public static final String ID_COLUMN = "id";

    public static final String RELATIONSHIP_ID_COLUMN = "relationshipId";

    public static final String CURRENCY_ISO_COLUMN = "currencyIso";

    public static final String INVOICE_ID_COLUMN = "invoiceId";

    public static final String SUM_COLUMN = "sum";

    public static void createTable(SQLiteDatabase database) {
        // id is the TEXT primary key, so there is at most one row per id. sum is REAL so the
        // double keeps its fraction, and the other columns are nullable TEXT.
        database.execSQL("CREATE TABLE " + NAME + " (" +
                ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                RELATIONSHIP_ID_COLUMN + " TEXT,\n" +
                CURRENCY_ISO_COLUMN + " TEXT,\n" +
                INVOICE_ID_COLUMN + " TEXT,\n" +
                SUM_COLUMN + " REAL)" +
                ";");
    }

    /**
     * Makes no change for any newVersion.
     */
    public static void updateTable(SQLiteDatabase database, int newVersion) {
    }

    private DebtInvoiceTable() {
        //No instance
    }
}
