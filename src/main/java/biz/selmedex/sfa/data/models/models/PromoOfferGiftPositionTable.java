/*
 * Names the promoOfferGiftPositions table and its columns and creates the table. The gift
 * resolvers use these constants, so the SQL and the mapping agree.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class PromoOfferGiftPositionTable {

    public static final String NAME = "promoOfferGiftPositions";

    public static final String ID_COLUMN = "id";
    public static final String PRODUCT_ID_COLUMN = "productId";
    public static final String PROMOTION_ID_COLUMN = "promotionId";
    public static final String CURRENCY_ID_COLUMN = "currencyId";
    public static final String PRICE_COLUMN = "price";
    public static final String REQUIRED_COLUMN = "required";
    public static final String MIN_COUNT_COLUMN = "minCount";


    private PromoOfferGiftPositionTable() {
    }

    public static void createTable(SQLiteDatabase database) {
        // id is the TEXT primary key, required is an INTEGER 0/1 flag, and price and minCount are
        // REAL. No foreign key constrains productId or promotionId.
        database.execSQL("CREATE TABLE " + NAME + " ("
                + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + PRODUCT_ID_COLUMN + " TEXT,\n"
                + PROMOTION_ID_COLUMN + " TEXT,\n"
                + CURRENCY_ID_COLUMN + " TEXT,\n"
                + PRICE_COLUMN + " REAL,\n"
                + REQUIRED_COLUMN + " INTEGER,\n"
                + MIN_COUNT_COLUMN + " REAL"
                + ");");
    }

    public static void updateTable(SQLiteDatabase db, int version) {
    }
}
