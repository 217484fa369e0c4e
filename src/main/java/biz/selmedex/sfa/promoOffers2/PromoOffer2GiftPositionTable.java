/*
 * Holds the name and column names of the gift-position table and the SQL that creates it. The put
 * resolver reads these constants, so its ContentValues keys match the created columns.
 */
package biz.selmedex.sfa.promoOffers2;

import android.database.sqlite.SQLiteDatabase;

public final class PromoOffer2GiftPositionTable {

    public static final String NAME = "promo_offer2_gift_position";
    public static final String ID_COLUMN = "id";
    public static final String PRODUCT_ID_COLUMN = "productId";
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

        // Counts are INTEGER, while packaging, entity-property and sum bounds are REAL. id is the
        // TEXT primary key, so SQLite rejects a second row with the same id on a plain insert.
        db.execSQL(
                "CREATE TABLE " + NAME + " (" + ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                        PRODUCT_ID_COLUMN + " TEXT,\n" +
                        COUNT_MIN_COLUMN + " INTEGER,\n" +
                        COUNT_MAX_COLUMN + " INTEGER,\n" +
                        PACKAGING_ID_COLUMN + " TEXT,\n" +
                        PACKAGING_MIN_COLUMN + " REAL,\n" +
                        PACKAGING_MAX_COLUMN + " REAL,\n" +
                        ENTITY_PROPERTY_ID_COLUMN + " TEXT,\n" +
                        ENTITY_PROPERTY_MIN_COLUMN + " REAL,\n" +
                        ENTITY_PROPERTY_MAX_COLUMN + " REAL,\n" +
                        SUM_MIN_COLUMN + " REAL,\n" +
                        SUM_MAX_COLUMN + " REAL" + ");"
        );

    }

    /**
     * Does nothing for any version, so an upgrade leaves this table as createTable built it.
     */
    public static void updateTable(SQLiteDatabase db, int version) {

    }

}
