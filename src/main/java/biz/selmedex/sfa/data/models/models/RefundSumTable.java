/*
 * Defines the refundSums table name, its four column names and the SQL that creates the table. The
 * put resolver uses these constants, while the get resolver reads the same names as string
 * literals, so the two must stay in step.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class RefundSumTable {

    public static final String NAME = "refundSums";

    public static final String ID_COLUMN = "id";
    public static final String REFUND_ID_COLUMN = "refundId";
    public static final String CURRENCY_ISO_COLUMN = "currencyIso";
    public static final String SUM_COLUMN = "sum";

    private RefundSumTable() {}

    public static void createTable(SQLiteDatabase database) {
        // id is the TEXT primary key, so two sums with the same id cannot coexist; sum is REAL to
        // hold the double.
        database.execSQL("CREATE TABLE " + NAME + " ("
                + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + REFUND_ID_COLUMN + " TEXT,\n"
                + CURRENCY_ISO_COLUMN + " TEXT,\n"
                + SUM_COLUMN + " REAL);"
        );
    }

    /**
     * Does nothing for any oldVersion, so an upgrade leaves this table as createTable built it.
     */
    public static void updateTable(SQLiteDatabase database, int oldVersion) {
    }
}
