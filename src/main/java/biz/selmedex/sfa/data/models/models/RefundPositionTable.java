/*
 * Holds the name and column names of the refundPositions SQLite table and the SQL that creates it.
 * The StorIO column annotations on RefundPosition and the three resolvers use these constants. The
 * @StorIOSQLiteType annotation repeats the table name as a literal, so the two must stay equal.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class RefundPositionTable {
    /**
     * The private constructor keeps the class a holder of constants and static methods only.
     */
    private RefundPositionTable() { }

    public static final String NAME = "refundPositions";

    public static final String ID_COLUMN = "id";
    public static final String REFUND_ID_COLUMN = "refundId";
    public static final String PRODUCT_ID_COLUMN = "productId";
    public static final String CURRENCY_ISO_COLUMN = "currencyIso";
    public static final String QUANTITY_COLUMN = "quantity";
    public static final String PRICE_CATEGORY_ID_COLUMN = "priceCategoryId";
    public static final String DISCOUNT_PERCENT_COLUMN = "discountPercent";
    public static final String PRICE_COLUMN = "price";
    public static final String SUM_COLUMN = "sum";
    public static final String QUANTITY_DELTA_COLUMN = "quantityDelta";
    public static final String PRICE_DELTA_COLUMN = "priceDelta";
    public static final String SUM_DELTA_COLUMN = "sumDelta";
    public static final String COMMENT_COLUMN = "comment";
    public static final String PACKAGING_ID_COLUMN = "packagingId";
    public static final String PRICE_CATEGORY_CHANGED_MANUALLY_COLUMN = "priceCategoryChangedManually";

    /**
     * Creates the table with id as the TEXT primary key, identifiers and text as TEXT, numbers as
     * REAL and the manual-change flag as INTEGER holding 1 or 0. It uses plain CREATE TABLE, so
     * calling it when the table already exists makes execSQL throw an SQLException.
     */
    public static void createTable(SQLiteDatabase db) {
        db.execSQL(
                "CREATE TABLE " + NAME + " (" +
                    ID_COLUMN + " TEXT PRIMARY KEY," + "\n" +
                    REFUND_ID_COLUMN + " TEXT," + "\n" +
                    PRODUCT_ID_COLUMN + " TEXT," + "\n" +
                    CURRENCY_ISO_COLUMN + " TEXT," + "\n" +
                    QUANTITY_COLUMN + " REAL," + "\n" +
                    PRICE_CATEGORY_ID_COLUMN + " TEXT," + "\n" +
                    DISCOUNT_PERCENT_COLUMN + " REAL," + "\n" +
                    PRICE_COLUMN + " REAL," + "\n" +
                    SUM_COLUMN + " REAL," + "\n" +
                    QUANTITY_DELTA_COLUMN + " REAL," + "\n" +
                    PRICE_DELTA_COLUMN + " REAL," + "\n" +
                    SUM_DELTA_COLUMN + " REAL," + "\n" +
                    COMMENT_COLUMN + " TEXT," + "\n" +
                    PACKAGING_ID_COLUMN + " TEXT," + "\n" +
                    PRICE_CATEGORY_CHANGED_MANUALLY_COLUMN + " INTEGER" + ");"
        );
    }

    public static void updateTable(SQLiteDatabase db, int oldV) {
    }
}
