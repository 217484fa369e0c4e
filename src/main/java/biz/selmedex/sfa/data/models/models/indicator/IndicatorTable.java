/*
 * Keeps the indicators table name and column names used by the model annotations and the
 * resolvers, and creates the table.
 */
package biz.selmedex.sfa.data.models.models.indicator;

import android.database.sqlite.SQLiteDatabase;

public final class IndicatorTable {
    // This is just helper class for easy access for table name and columns
    private IndicatorTable() {
    }

    public static final String NAME = "indicators";

    public static final String ID_COLUMN = "id";
    public static final String HEX_COLOR_COLUMN = "hexColor";
    public static final String NAME_COLUMN = "name";
    public static final String ORDER_INDEX_COLUMN = "orderIndex";

    public static void createTable(SQLiteDatabase db) {
        // Yields CREATE TABLE indicators (id TEXT PRIMARY KEY, hexColor TEXT, name TEXT,
        // orderIndex INTEGER). Without IF NOT EXISTS, SQLite raises an error if the table is
        // already there.
        db.execSQL("CREATE TABLE " + IndicatorTable.NAME  + " ("+IndicatorTable.ID_COLUMN+" TEXT PRIMARY KEY,\n"+IndicatorTable.HEX_COLOR_COLUMN+" TEXT,\n"+IndicatorTable.NAME_COLUMN+" TEXT,\n"+IndicatorTable.ORDER_INDEX_COLUMN+" INTEGER);");
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }
}
