/*
 * Names the altReports table and its four columns, and creates that table. It has the same layout
 * as the reports table but is a separate table.
 */
package biz.selmedex.sfa.data.models.models.report;

import android.database.sqlite.SQLiteDatabase;

public final class AltReportTable {
    public static final String NAME = "altReports";

    public static final String ID_COLUMN = "id";
    public static final String NAME_COLUMN = "name";
    public static final String TYPE_COLUMN = "type";
    public static final String EXTENSION_COLUMN = "extension";

    private AltReportTable() {
    }

    public static void createTable(SQLiteDatabase sqLiteDatabase) {

        // id is the TEXT primary key, and type and extension are INTEGER codes. This CREATE TABLE
        // fails if the table already exists.
        String createQuery = "CREATE TABLE " + NAME + " (" + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + NAME_COLUMN + " TEXT,\n"
                + TYPE_COLUMN + " INTEGER,\n"
                + EXTENSION_COLUMN + " INTEGER"
                + ");";

        sqLiteDatabase.execSQL(createQuery);
    }

    public static void updateTable(SQLiteDatabase sqLiteDatabase, final int version) {
    }
}
