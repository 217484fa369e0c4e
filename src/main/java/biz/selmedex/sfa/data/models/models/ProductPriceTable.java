/*
 * Holds the productPrices table name and column names shared by the model, the resolvers and the
 * JSON keys, and creates the table.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class ProductPriceTable {

    private ProductPriceTable() {
    }

    public static final String NAME = "productPrices";
    public static final String ID_COLUMN = "id";
    public static final String PRODUCT_ID_COLUMN = "productId";
    public static final String PRICE_CATEGORY_ID_COLUMN = "priceCategoryId";
    public static final String CURRENCY_ISO_COLUMN = "currencyIso";
    public static final String PRICE_COLUMN = "price";
    public static final String DESCRIPTION_COLUMN = "description";



    /**
     * id is the TEXT primary key and price is a nullable REAL; every other column is TEXT. The
     * column order here has no effect on the resolvers, which look columns up by name.
     */
    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + ProductPriceTable.NAME + " (" +
                ProductPriceTable.ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                ProductPriceTable.PRODUCT_ID_COLUMN + " TEXT,\n" +
                ProductPriceTable.PRICE_CATEGORY_ID_COLUMN + " TEXT,\n" +
                ProductPriceTable.CURRENCY_ISO_COLUMN + " TEXT,\n" +
                ProductPriceTable.PRICE_COLUMN + " REAL,\n" +
                ProductPriceTable.DESCRIPTION_COLUMN + " TEXT" +
                ");");
    }

    /**
     * Leaves the table unchanged for every oldVersion.
     */
    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }
}
