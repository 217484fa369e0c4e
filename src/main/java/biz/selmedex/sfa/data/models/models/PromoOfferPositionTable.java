/*
 * Holds the table name, the column names and the creation SQL for promoOfferPositions, which the
 * position put resolver writes to, with id as a TEXT primary key.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class PromoOfferPositionTable {
    public static final String NAME             = "promoOfferPositions";

    public static final String ID_COLUMN        = "id";
    public static final String PRODUCT_ID_COLUMN        = "productId";
    public static final String PROMOTION_ID_COLUMN        = "promotionId";
    public static final String REQUIRED_COLUMN        = "required";
    public static final String MIN_COUNT_COLUMN        = "minCount";

    private PromoOfferPositionTable() { }

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + NAME + " ("
                + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + PRODUCT_ID_COLUMN + " TEXT,\n"
                + PROMOTION_ID_COLUMN + " TEXT,\n"
                + REQUIRED_COLUMN + " INTEGER,\n"
                + MIN_COUNT_COLUMN + " REAL"
                + ");"
        );
    }

    /**
     * Makes no change for any oldVersion, so database upgrades keep this table exactly as
     * createTable built it.
     */
    public static void updateTable(SQLiteDatabase database, int oldVersion) {

    }
}
