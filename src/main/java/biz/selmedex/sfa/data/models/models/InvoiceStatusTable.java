/*
 * Names the invoiceStatuses table and its two text columns, id as primary key and name, and
 * creates that table. The status resolvers build their queries from these same constants.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class InvoiceStatusTable {
    private InvoiceStatusTable() {
    }

    /** {@code invoiceStatuses} */
    public static final String NAME = "invoiceStatuses";

    /** {@code id | TEXT | PRIMARY KEY} */
    public static final String ID_COLUMN = "id";

    /** {@code name | TEXT} */
    public static final String NAME_COLUMN = "name";

    /**
     * Runs a plain CREATE TABLE, so calling it a second time on the same database throws an
     * SQLException.
     */
    public static void createTable(SQLiteDatabase db) {
        // Создаём таблицу
        String createTableQuery =
                "CREATE TABLE " + NAME + " ("
                        + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                        + NAME_COLUMN + " TEXT"
                        + ");";

        db.execSQL(createTableQuery);
    }

    /**
     * Makes no change for any oldVersion; the table keeps its created shape.
     */
    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }
}
