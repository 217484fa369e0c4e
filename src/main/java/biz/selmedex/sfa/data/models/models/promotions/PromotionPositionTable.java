/*
 * Holds the table and column names for promotion positions, shared by the resolvers, and the SQL
 * that creates the table. The table has id as a text primary key, discount as REAL, and prices as
 * JSON text.
 */
package biz.selmedex.sfa.data.models.models.promotions;

import android.database.sqlite.SQLiteDatabase;

public final class PromotionPositionTable {

    private PromotionPositionTable() {}

    public static final String NAME = "promotionPositions";

    public static final String ID_COLUMN = "id";

    public static final String PROMOTION_ID_COLUMN = "promotionId";

    public static final String PRODUCT_ID_COLUMN = "productId";

    public static final String DISCOUNT_COLUMN = "discount";

    public static final String PRICES_JSON_COLUMN = "pricesJson";

    /**
     * CREATE TABLE is used without IF NOT EXISTS, so this must run only while the table does not
     * exist yet, or execSQL throws.
     */
    public static void createTable(SQLiteDatabase db) {
        final String createQuery =
                "CREATE TABLE " + NAME + " (" +
                        ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                        PROMOTION_ID_COLUMN + " TEXT,\n" +
                        PRODUCT_ID_COLUMN + " TEXT,\n" +
                        DISCOUNT_COLUMN + " REAL,\n" +
                        PRICES_JSON_COLUMN + " TEXT" + ");";
        db.execSQL(createQuery);
    }

    /**
     * No schema change is made for any version number passed in.
     */
    public static void updateTable(SQLiteDatabase db, int version) {
    }
}
