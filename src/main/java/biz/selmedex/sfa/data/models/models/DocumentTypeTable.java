/*
 * Holds the documentTypes table and column names used by DocumentType's annotations and resolvers,
 * and creates the table.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class DocumentTypeTable {
    public static final String NAME = "documentTypes";
    public static final String ID_COLUMN = "id";
    public static final String NAME_COLUMN = "name";

    private DocumentTypeTable() {}

    public static void createTable(SQLiteDatabase database)
    {
        // id is a TEXT primary key, so each id appears at most once.
        String builder = "CREATE TABLE " + NAME + " (" + ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                NAME_COLUMN + " TEXT);";
        database.execSQL(builder);
    }

    public static void updateTable(SQLiteDatabase database, int oldVersion)
    {
    }
}
