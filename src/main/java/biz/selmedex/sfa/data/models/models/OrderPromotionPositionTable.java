/*
 * Names the SQLite table and its eight columns, which the model's annotations and the resolvers
 * all use, and creates that table. The id column is the TEXT primary key, so no two rows can share
 * an id.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class OrderPromotionPositionTable {

    /**
     * These constants feed the CREATE statement, the annotations and every query alike, so a name
     * changed here changes all of them together.
     */
    public static final String NAME = "orderPositions";

    public static final String ID_COLUMN = "id";
    public static final String ORDER_ID_COLUMN = "orderId";
    public static final String PRODUCT_ID_COLUMN = "productId";
    public static final String CURRENCY_ISO_COLUMN = "currencyIso";
    public static final String QUANTITY_COLUMN = "quantity";
    public static final String PRICE_CATEGORY_ID_COLUMN = "priceCategoryId";
    public static final String PRICE_COLUMN = "price";
    public static final String SUM_COLUMN = "sum";

    private OrderPromotionPositionTable() {
    }

    /**
     * Executes one CREATE TABLE statement. Quantity, price and sum are REAL so they hold the
     * model's doubles, and the rest are TEXT.
     */
    public static void createTable(SQLiteDatabase db) {
        db.execSQL("" +
                "CREATE TABLE " + NAME + " (" + ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                ORDER_ID_COLUMN + " TEXT,\n" +
                PRODUCT_ID_COLUMN + " TEXT,\n" +
                CURRENCY_ISO_COLUMN + " TEXT,\n" +
                QUANTITY_COLUMN + " REAL,\n" +
                PRICE_CATEGORY_ID_COLUMN + " TEXT,\n" +
                PRICE_COLUMN + " REAL,\n" +
                SUM_COLUMN + " REAL);");
    }

    public static void updateTable(SQLiteDatabase db, int version) {

    }
}
