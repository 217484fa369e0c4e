/*
 * Holds the personalPrices table name, its column names and the SQL that creates it; the put
 * resolver reads the same constants.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class PersonalPriceTable {

    public static final String NAME = "personalPrices";

    public static final String ID_COLUMN = "id";

    public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";

    public static final String CURRENCY_ISO_COLUMN = "currencyIso";

    public static final String PRICE_COLUMN = "price";

    public static final String DISCOUNT_COLUMN = "discount";

    public static final String GROUP_ID_COLUMN = "groupId";

    public static final String BRAND_ID_COLUMN = "brandId";


    private PersonalPriceTable() { }

    public static void createTable(SQLiteDatabase sqLiteDatabase) {
        // id is a TEXT primary key, so the table holds at most one row per id. price and discount
        // are REAL columns; all the others are TEXT.
        sqLiteDatabase.execSQL("CREATE TABLE " + NAME + " (" +
                ID_COLUMN + " TEXT PRIMARY KEY" + ",\n" +
                TRADE_OUTLET_ID_COLUMN + " TEXT" + ",\n" +
                CURRENCY_ISO_COLUMN + " TEXT" + ",\n" +
                PRICE_COLUMN + " REAL" + ",\n" +
                DISCOUNT_COLUMN + " REAL" + ",\n" +
                GROUP_ID_COLUMN + " TEXT" + ",\n" +
                BRAND_ID_COLUMN + " TEXT" +
                ");");
    }

    /**
     * Makes no schema change for any oldVersion, so an upgrade leaves this table as it was
     * created.
     */
    public static void updateTable(SQLiteDatabase sqLiteDatabase, int oldVersion) {
    }
}
