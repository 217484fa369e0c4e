/*
 * Names the products_set table and its columns, and creates the table read and written by the
 * ProductSet resolvers.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class ProductSetTable {

    private ProductSetTable() {
    }

    public static final String NAME = "products_set";
    public static final String ID_COLUMN = "id";
    public static final String NAME_COLUMN = "name";
    public static final String ORDER_INDEX_COLUMN = "orderIndex";
    public static final String DATE_FROM_TIMESTAMP_COLUMN = "dateFromTimestamp";
    public static final String DATE_TILL_TIMESTAMP_COLUMN = "dateTillTimestamp";


    /**
     * id is the TEXT primary key. orderIndex and both timestamps are INTEGER, which in SQLite
     * holds the full long range the timestamp fields use.
     */
    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + ProductSetTable.NAME + " (" +
                ProductSetTable.ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                ProductSetTable.NAME_COLUMN + " TEXT,\n" +
                ProductSetTable.ORDER_INDEX_COLUMN + " INTEGER,\n" +
                ProductSetTable.DATE_FROM_TIMESTAMP_COLUMN + " INTEGER,\n" +
                ProductSetTable.DATE_TILL_TIMESTAMP_COLUMN + " INTEGER" +
                ");");
    }

    /**
     * Leaves the table unchanged for every oldVersion.
     */
    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }
}
