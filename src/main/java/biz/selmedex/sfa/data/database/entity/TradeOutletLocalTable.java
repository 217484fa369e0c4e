/*
 * Defines the tradeOutletsLocal table name and column names shared by the entity annotations and
 * all three resolvers, and builds the table's schema. Renaming a constant here renames it
 * everywhere it is used, but an existing database keeps the old name unless its table is
 * recreated.
 */
package biz.selmedex.sfa.data.database.entity;

import android.database.sqlite.SQLiteDatabase;

public final class TradeOutletLocalTable {
    /**
     * Table name that every StorIO query and the CREATE statement refer to.
     */
    public static final String NAME = "tradeOutletsLocal";
    public static final String VENDOR_ID_COLUMN = "vendorId";
    public static final String NAME_COLUMN = "name";
    public static final String CATEGORY_ID_COLUMN = "categoryId";
    public static final String FORMAT_ID_COLUMN = "formatId";
    public static final String COUNTRY_ID_COLUMN = "countryId";
    public static final String COUNTRY_NAME_COLUMN = "countryName";
    public static final String PROVINCE_ID_COLUMN = "provinceId";
    public static final String PROVINCE_NAME_COLUMN = "provinceName";
    public static final String CITY_COLUMN = "city";
    public static final String ADDRESS_COLUMN = "address";
    public static final String LATITUDE_COLUMN = "latitude";
    public static final String LONGITUDE_COLUMN = "longitude";

    public static void updateTable(SQLiteDatabase database, int version) {

    }
    /**
     * Creates the table with vendorId as TEXT PRIMARY KEY, so two rows can never share a vendorId,
     * and with every other column nullable. The coordinates are REAL to match the Doubles read
     * with getDouble; the "\n" pieces only break the statement into lines and do not change the
     * SQL.
     */
    public static void createTable(SQLiteDatabase database) {
        database.execSQL(
                "CREATE TABLE " + NAME + " (" +
                        VENDOR_ID_COLUMN + " TEXT PRIMARY KEY," +
                        "\n" + NAME_COLUMN + " TEXT," +
                        "\n" + CATEGORY_ID_COLUMN + " TEXT," +
                        "\n" + FORMAT_ID_COLUMN + " TEXT," +
                        "\n" + COUNTRY_ID_COLUMN + " TEXT," +
                        "\n" + COUNTRY_NAME_COLUMN + " TEXT," +
                        "\n" + PROVINCE_ID_COLUMN + " TEXT," +
                        "\n" + PROVINCE_NAME_COLUMN + " TEXT," +
                        "\n" + CITY_COLUMN + " TEXT," +
                        "\n" + ADDRESS_COLUMN + " TEXT," +
                        "\n" + LATITUDE_COLUMN + " REAL," +
                        "\n" + LONGITUDE_COLUMN + " REAL" +
                        ");"
        );
    }
}
