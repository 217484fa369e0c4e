/*
 * Holds the camera_photos table name, its column names and its create SQL. This is a separate
 * table from PhotoModelTable's photos, although both use the column names id and tradeOutletId.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class PhotoTable {

    public static final String NAME = "camera_photos";


    public static final String ID_COLUMN = "id";

    public static final String CATEGORY_COLUMN = "category";

    public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";

    public static final String PATH_COLUMN = "path";

    public static final String SYNC_COLUMN = "sync";

    public static final String LATITUDE_COLUMN = "latitude";

    public static final String LONGITUDE_COLUMN = "longitude";

    public static final String TIME_COLUMN = "time";

    public static final String CREATED_DATE_COLUMN = "createdDate";

    private PhotoTable() { }

    public static void createTable(SQLiteDatabase sqLiteDatabase) {
        // id is the TEXT primary key. sync and time are INTEGER, latitude and longitude are REAL,
        // and the rest are TEXT, matching the cursor getters in the get resolver.
        sqLiteDatabase.execSQL("CREATE TABLE " + NAME + " (" +
                ID_COLUMN + " TEXT PRIMARY KEY" + ",\n" +
                CATEGORY_COLUMN + " TEXT" + ",\n" +
                TRADE_OUTLET_ID_COLUMN + " TEXT" + ",\n" +
                PATH_COLUMN + " TEXT" + ",\n" +
                SYNC_COLUMN + " INTEGER" + ",\n" +
                LATITUDE_COLUMN + " REAL" + ",\n" +
                LONGITUDE_COLUMN + " REAL" + ",\n" +
                TIME_COLUMN + " INTEGER" + ",\n" +
                CREATED_DATE_COLUMN + " TEXT" +
                ");");
    }

    /**
     * Makes no change for any oldVersion, so an upgrade leaves this table as created.
     */
    public static void updateTable(SQLiteDatabase sqLiteDatabase, int oldVersion) {
    }
}
