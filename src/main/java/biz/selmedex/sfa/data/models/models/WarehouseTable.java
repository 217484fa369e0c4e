/*
 * Defines the warehouses table name and columns and its schema. The upgrade hook has an empty
 * body.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class WarehouseTable {

    private WarehouseTable() {
    }

    public static final String NAME = "warehouses";


    ////// Columns:
    public static final String ID_COLUMN = "id";
    public static final String NAME_COLUMN = "name";
    public static final String LOCATION_JSON_COLUMN = "locationJson";


    public static void createTable(SQLiteDatabase database) {
        // id is TEXT PRIMARY KEY. The location is stored only as JSON text in locationJson.
        database.execSQL("CREATE TABLE " + NAME + " (" + ID_COLUMN +" TEXT PRIMARY KEY,\n"
                + NAME_COLUMN + " TEXT,\n"
                + LOCATION_JSON_COLUMN + " TEXT);"
        );
    }

    /**
     * The method body is empty, so a version change leaves this table unchanged.
     */
    public static void updateTable(SQLiteDatabase database, int oldVersion) {
    }
}
