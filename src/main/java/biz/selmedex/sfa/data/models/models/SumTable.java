/*
 * Defines the sums table name, its column names shared with Sum and its resolvers, and the SQL
 * that creates the table.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class SumTable {

    public static final String NAME = "sums";

    public static final String ID_COLUMN = "id";
    public static final String ORDER_ID_COLUMN = "orderId";
    public static final String CURRENCY_ISO_COLUMN = "currencyIso";
    public static final String INVOICE_ID_COLUMN = "invoiceId";
    public static final String SUM_COLUMN = "sum";

    private SumTable() {
        // no instance
    }

    public static void createTable(SQLiteDatabase db) {
        // id is the TEXT primary key and sum is REAL to hold the double amount; orderId and
        // invoiceId are plain TEXT with no constraint.
        db.execSQL("CREATE TABLE " + NAME + " ("
                        + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                        + ORDER_ID_COLUMN + " TEXT,\n"
                        + CURRENCY_ISO_COLUMN + " TEXT,\n"
                        + INVOICE_ID_COLUMN + " TEXT,\n"
                        + SUM_COLUMN + " REAL);"
        );
    }

    public static void updateTable(SQLiteDatabase db, int version) {
    }

}
