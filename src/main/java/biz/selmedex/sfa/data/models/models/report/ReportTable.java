/*
 * Names the reports table and its four columns and holds the SQL that creates it. The Report
 * resolvers rely on these names for every lookup.
 */
package biz.selmedex.sfa.data.models.models.report;

import android.database.sqlite.SQLiteDatabase;

public final class ReportTable {
    public static final String NAME = "reports";

    public static final String ID_COLUMN = "id";
    public static final String NAME_COLUMN = "name";
    public static final String TYPE_COLUMN = "type";
    public static final String EXTENSION_COLUMN = "extension";

    private ReportTable() {
    }

    public static void createTable(SQLiteDatabase sqLiteDatabase) {

        String createQuery = "CREATE TABLE " + NAME + " (" + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + NAME_COLUMN + " TEXT,\n"
                + TYPE_COLUMN+" INTEGER,\n"
                + EXTENSION_COLUMN + " INTEGER"
                + ");";

        sqLiteDatabase.execSQL(createQuery);
    }

    /**
     * Does nothing for any version, so the schema stays as createTable made it.
     */
    public static void updateTable(SQLiteDatabase sqLiteDatabase, final int version) {
    }
}
