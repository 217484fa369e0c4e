/*
 * Defines the orderPositions table: its name, one constant per column, and the statement that
 * creates it. The put, get and delete resolvers use the same constants. A new column therefore
 * needs a constant here, a line in createTable, a put in mapToContentValues and a read in
 * mapFromCursor.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class OrderPositionTable {

    /**
     * Only static members are used, and the private constructor blocks instances.
     */
    private OrderPositionTable() {
    }

    public static final String NAME = "orderPositions";

    /**
     * Primary-key column; the update and delete queries match on it.
     */
    public static final String ID_COLUMN = "id";
    public static final String ORDER_ID_COLUMN = "orderId";
    public static final String PRODUCT_ID_COLUMN = "productId";
    public static final String CURRENCY_ISO_COLUMN = "currencyIso";
    public static final String QUANTITY_COLUMN = "quantity";
    public static final String DISCOUNT_PERCENT_COLUMN = "discountPercent";
    public static final String PRICE_CATEGORY_ID_COLUMN = "priceCategoryId";
    public static final String PROMO_OFFER_ID_COLUMN = "promoOfferId";
    public static final String IS_GIFT_COLUMN = "isGift";
    public static final String PRICE_COLUMN = "price";
    public static final String ORIGINAL_PRICE_COLUMN = "originalPrice";
    public static final String SUM_COLUMN = "sum";
    public static final String QUANTITY_DELTA_COLUMN = "quantityDelta";
    public static final String PRICE_DELTA_COLUMN = "priceDelta";
    public static final String SUM_DELTA_COLUMN = "sumDelta";
    public static final String WAREHOUSE_ID_COLUMN = "warehouseId";
    public static final String PACKAGING_ID_COLUMN = "packagingId";
    public static final String IS_APPROVED_COLUMN = "isApproved";
    public static final String PREVIOUS_PRICES_JSON_COLUMN = "previousPricesJson";
    public static final String PRICE_CATEGORY_CHANGED_MANUALLY_COLUMN = "priceCategoryChangedManually";

    /**
     * Runs a single CREATE TABLE statement without IF NOT EXISTS, so execSQL throws if the table
     * is already there; call it only on a database that lacks the table.
     */
    public static void createTable(SQLiteDatabase database) {

        // Doubles map to REAL, strings to TEXT and booleans to INTEGER holding 1 or 0. id is TEXT
        // PRIMARY KEY, which keeps ids unique so the put resolver's update-by-id touches at most
        // one row.
        String sb = "CREATE TABLE " + NAME + " (" + ID_COLUMN + " TEXT PRIMARY KEY," + "\n" +
                ORDER_ID_COLUMN + " TEXT," + "\n" +
                PRODUCT_ID_COLUMN + " TEXT," + "\n" +
                CURRENCY_ISO_COLUMN + " TEXT," + "\n" +
                QUANTITY_COLUMN + " REAL," + "\n" +
                DISCOUNT_PERCENT_COLUMN + " REAL," + "\n" +
                PRICE_CATEGORY_ID_COLUMN + " TEXT," + "\n" +
                PROMO_OFFER_ID_COLUMN + " TEXT," + "\n" +
                IS_GIFT_COLUMN + " INTEGER," + "\n" +
                PRICE_COLUMN + " REAL," + "\n" +
                ORIGINAL_PRICE_COLUMN + " REAL," + "\n" +
                SUM_COLUMN + " REAL," + "\n" +
                QUANTITY_DELTA_COLUMN + " REAL," + "\n" +
                PRICE_DELTA_COLUMN + " REAL," + "\n" +
                SUM_DELTA_COLUMN + " REAL," + "\n" +
                WAREHOUSE_ID_COLUMN + " TEXT," + "\n" +
                PACKAGING_ID_COLUMN + " TEXT," + "\n" +
                IS_APPROVED_COLUMN + " INTEGER," + "\n" +
                PREVIOUS_PRICES_JSON_COLUMN + " TEXT," + "\n" +
                PRICE_CATEGORY_CHANGED_MANUALLY_COLUMN + " INTEGER" + ");";

        database.execSQL(sb);

    }

    public static void updateTable(SQLiteDatabase database, int oldVersion) {
    }

}
