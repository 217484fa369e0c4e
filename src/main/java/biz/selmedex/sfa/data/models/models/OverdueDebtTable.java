/*
 * Defines the overdueDebts table name, its four column names and the statement that creates the
 * table.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class OverdueDebtTable {
    private OverdueDebtTable() {
    }

    /** Table name. */
    public static final String NAME = "overdueDebts";
    public static final String ID_COLUMN = "id";
    public static final String RELATIONSHIP_ID_COLUMN = "relationshipId";
    public static final String CURRENCY_ISO_COLUMN = "currencyIso";
    public static final String SUM_COLUMN = "sum";

    /**
     * There is no IF NOT EXISTS clause, so execSQL throws if overdueDebts already exists; sum is
     * REAL so it can hold the double amount.
     */
    public static void createTable(SQLiteDatabase db) {
        String query = "CREATE TABLE " + NAME + " (" +
                ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                RELATIONSHIP_ID_COLUMN + " TEXT,\n" +
                CURRENCY_ISO_COLUMN + " TEXT,\n" +
                SUM_COLUMN + " REAL);";

        db.execSQL(query);
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }
}
