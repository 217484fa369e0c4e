/*
 * Defines the ordersStatuses table with a composite primary key on id and name. One id may
 * therefore appear once for each distinct name.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class OrderStatusTable {

    // ORM
    public static final String NAME = "ordersStatuses";

    // Fields
    public static final String ID_COLUMN = "id";
    public static final String NAME_COLUMN = "name";


    private OrderStatusTable() {
    }

    public static void createTable(SQLiteDatabase db) {
        // The statement has no IF NOT EXISTS, so it is meant to run only when the database is
        // created.
        db.execSQL(
                "CREATE TABLE " + NAME + " (" +
                        ID_COLUMN + " TEXT,\n" +
                        NAME_COLUMN + " TEXT,\n" +
                        "PRIMARY KEY(" + ID_COLUMN + ", " + NAME_COLUMN+")" +
                        ");"
        );
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }
}
