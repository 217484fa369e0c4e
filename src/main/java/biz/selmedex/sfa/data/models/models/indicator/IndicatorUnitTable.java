/*
 * Keeps the indicatorUnits table name and column names used by the IndicatorUnit annotations and
 * resolvers, and creates the table.
 */
package biz.selmedex.sfa.data.models.models.indicator;

import android.database.sqlite.SQLiteDatabase;

public final class IndicatorUnitTable {
    // This is just helper class for easy access for table name and columns
    private IndicatorUnitTable() {
    }

    /**
     * Column names equal the JSON keys in IndicatorUnit, so the same strings appear in both
     * places.
     */
    public static final String NAME = "indicatorUnits";

    public static final String ID_COLUMN = "id";
    public static final String ICON_URL_COLUMN = "iconUrl";
    public static final String NAME_COLUMN = "name";
    public static final String VALUE_COLUMN = "value";
    public static final String INDICATOR_ID_COLUMN = "indicatorId";
    public static final String MEASURE_COLUMN = "measure";
    public static final String ORDER_INDEX_COLUMN = "orderIndex";

    public static void createTable(SQLiteDatabase db) {
        // Yields CREATE TABLE indicatorUnits (id TEXT PRIMARY KEY, iconUrl TEXT, name TEXT, value
        // TEXT, indicatorId TEXT, measure TEXT, orderIndex INTEGER). indicatorId is plain TEXT
        // with no foreign key to indicators, so the schema does not tie units to a parent row.
        // Without IF NOT EXISTS, SQLite raises an error if the table already exists.
        db.execSQL("CREATE TABLE " + IndicatorUnitTable.NAME  + " ("+IndicatorUnitTable.ID_COLUMN+" TEXT PRIMARY KEY,\n"+IndicatorUnitTable.ICON_URL_COLUMN+" TEXT,\n"+IndicatorUnitTable.NAME_COLUMN+" TEXT,\n"+IndicatorUnitTable.VALUE_COLUMN+" TEXT,\n"+IndicatorUnitTable.INDICATOR_ID_COLUMN+" TEXT,\n"+IndicatorUnitTable.MEASURE_COLUMN+" TEXT,\n"+IndicatorUnitTable.ORDER_INDEX_COLUMN+" INTEGER);");
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }
}
