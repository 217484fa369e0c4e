/*
 * Defines the table name, the column names and the creation SQL for gift-positions groups. The
 * put, get and delete resolvers build their queries and values from these constants.
 */
package biz.selmedex.sfa.promoOffers2;

import android.database.sqlite.SQLiteDatabase;

public final class PromoOffer2GiftPositionsGroupTable {

    public static final String NAME = "promo_offer2_gift_positions_group";
    public static final String ID_COLUMN = "id";
    public static final String PROMO_OFFER_ID_COLUMN = "promoOfferId";
    public static final String SKU_MIN_COLUMN = "skuMin";
    public static final String SKU_MAX_COLUMN = "skuMax";
    public static final String COUNT_MIN_COLUMN = "countMin";
    public static final String COUNT_MAX_COLUMN = "countMax";
    public static final String PACKAGING_ID_COLUMN = "packagingId";
    public static final String PACKAGING_MIN_COLUMN = "packagingMin";
    public static final String PACKAGING_MAX_COLUMN = "packagingMax";
    public static final String ENTITY_PROPERTY_ID_COLUMN = "entityPropertyId";
    public static final String ENTITY_PROPERTY_MIN_COLUMN = "entityPropertyMin";
    public static final String ENTITY_PROPERTY_MAX_COLUMN = "entityPropertyMax";
    public static final String SUM_MIN_COLUMN = "sumMin";
    public static final String SUM_MAX_COLUMN = "sumMax";

    public static void createTable(SQLiteDatabase db) {
        // The primary key is the pair (id, promoOfferId), so rows ("g1", "o1") and ("g1", "o2")
        // can coexist, while a second ("g1", "o1") is rejected on a plain insert. SKU and count
        // bounds are INTEGER; the other bounds are REAL.
        db.execSQL(
                "CREATE TABLE " + NAME + " (" +
                        ID_COLUMN + " TEXT,\n" +
                        PROMO_OFFER_ID_COLUMN + " TEXT,\n" +
                        SKU_MIN_COLUMN + " INTEGER,\n" +
                        SKU_MAX_COLUMN + " INTEGER,\n" +
                        COUNT_MIN_COLUMN + " INTEGER,\n" +
                        COUNT_MAX_COLUMN + " INTEGER,\n" +
                        PACKAGING_ID_COLUMN + " TEXT,\n" +
                        PACKAGING_MIN_COLUMN + " REAL,\n" +
                        PACKAGING_MAX_COLUMN + " REAL,\n" +
                        ENTITY_PROPERTY_ID_COLUMN + " TEXT,\n" +
                        ENTITY_PROPERTY_MIN_COLUMN + " REAL,\n" +
                        ENTITY_PROPERTY_MAX_COLUMN + " REAL,\n" +
                        SUM_MIN_COLUMN + " REAL,\n" +
                        SUM_MAX_COLUMN + " REAL,\n" +
                        "PRIMARY KEY(" + ID_COLUMN + ", " + PROMO_OFFER_ID_COLUMN + ")" +
                        ");"
        );
    }

    /**
     * Makes no change for any version, so upgrades keep the table as created.
     */
    public static void updateTable(SQLiteDatabase db, int version) {
    }

}
