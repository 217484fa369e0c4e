/*
 * Holds the name of the photos table and its column names, which the PhotoModel resolvers share,
 * plus the SQL that creates the table.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class PhotoModelTable {

    public static final String NAME = "photos";


    public static final String ID_COLUMN = "id";

    public static final String URL_COLUMN = "url";

    public static final String TYPE_ID_COLUMN = "typeId";

    public static final String GEO_COORDINATE_JSON_COLUMN = "geoCoordinateJson";

    public static final String CREATED_TIMESTAMP_COLUMN = "createdTimestamp";

    public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";

    public static final String FILE_PATH_COLUMN = "filePath";

    private PhotoModelTable() { }

    public static void createTable(SQLiteDatabase sqLiteDatabase) {
        // id is the TEXT primary key. createdTimestamp is INTEGER, to hold the long the resolvers
        // read with getLong. geoCoordinateJson holds the GeoCoordinate as JSON text.
        sqLiteDatabase.execSQL("CREATE TABLE " + NAME + " (" +
                ID_COLUMN + " TEXT PRIMARY KEY" + ",\n" +
                URL_COLUMN + " TEXT" + ",\n" +
                TYPE_ID_COLUMN + " TEXT" + ",\n" +
                GEO_COORDINATE_JSON_COLUMN + " TEXT" + ",\n" +
                CREATED_TIMESTAMP_COLUMN + " INTEGER" + ",\n" +
                TRADE_OUTLET_ID_COLUMN + " TEXT" + ",\n" +
                FILE_PATH_COLUMN + " TEXT" +
                ");");
    }

    /**
     * Does nothing for any oldVersion, so an upgrade keeps the table unchanged.
     */
    public static void updateTable(SQLiteDatabase sqLiteDatabase, int oldVersion) {
    }
}
