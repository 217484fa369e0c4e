/*
 * Defines the orderTotals table name, its three column names and the statement that creates the
 * table.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class OrderTotalsTable {
    private OrderTotalsTable() {
    }

    /**
     * Table name.
     */
    public static final String NAME = "orderTotals";
    public static final String ID_COLUMN = "id";
    public static final String ORDER_INDEX_COLUMN = "orderIndex";
    public static final String PROPERTY_ID_COLUMN = "propertyId";

    /**
     * There is no IF NOT EXISTS clause, so execSQL throws if the table already exists; id is the
     * TEXT primary key.
     */
    public static void createTable(SQLiteDatabase db) {
        String query = "CREATE TABLE " + NAME + " (" +
                ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                ORDER_INDEX_COLUMN + " INTEGER,\n" +
                PROPERTY_ID_COLUMN + " TEXT);";
        db.execSQL(query);
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }
}
