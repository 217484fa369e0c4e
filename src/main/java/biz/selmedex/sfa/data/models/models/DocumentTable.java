/*
 * Holds the documents table name and column names shared by Document's annotations and resolvers,
 * and creates the table. The column names here must match the ones the resolvers read and write,
 * because both refer to these constants.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class DocumentTable {
    public static final String NAME = "documents";
    public static final String ID_COLUMN = "id";
    public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";
    public static final String VENDOR_ID_COLUMN = "vendorId";
    public static final String NUMBER_COLUMN = "number";
    public static final String NAME_COLUMN = "name";
    public static final String TYPE_ID_COLUMN = "typeId";
    public static final String DOCUMENT_DATE_COLUMN = "documentDate";
    public static final String ACTIVE_COLUMN = "active";
    public static final String DATE_FROM_COLUMN = "dateFrom";
    public static final String DATE_TILL_COLUMN = "dateTill";
    public static final String SUM_COLUMN = "sum";
    public static final String DOWNLOAD_URL_COLUMN = "downloadUrl";

    /**
     * Only static members are used, so the class is never instantiated.
     */
    private DocumentTable() {}

    public static void createTable(SQLiteDatabase database)
    {
        // id is a TEXT primary key, so a raw insert of a duplicate id fails and the put resolver's
        // update path is what replaces rows. active holds 1, 0 or NULL; dateFrom and dateTill hold
        // longs; sum holds a REAL.
        String builder = "CREATE TABLE " + NAME + " (" + ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                TRADE_OUTLET_ID_COLUMN + " TEXT,\n" +
                VENDOR_ID_COLUMN + " TEXT,\n" +
                NUMBER_COLUMN + " TEXT,\n" +
                NAME_COLUMN + " TEXT,\n" +
                TYPE_ID_COLUMN + " TEXT,\n" +
                DOCUMENT_DATE_COLUMN + " TEXT,\n" +
                ACTIVE_COLUMN + " INTEGER,\n" +
                DATE_FROM_COLUMN + " INTEGER,\n" +
                DATE_TILL_COLUMN + " INTEGER,\n" +
                SUM_COLUMN + " REAL,\n" +
                DOWNLOAD_URL_COLUMN + " TEXT);";
        database.execSQL(builder);
    }

    public static void updateTable(SQLiteDatabase database, int oldVersion)
    {
    }
}
