/*
 * Holds the table name and column names for stored promo offer positions, and the SQL that creates
 * that table. The put, get and delete resolvers all refer to these constants, so a column name
 * changed here changes every query that uses it. Tables already created keep the old name.
 */
package biz.selmedex.sfa.promoOffers2;

import android.database.sqlite.SQLiteDatabase;

/**
 * PromoOffer2Position table
 */
public final class PromoOffer2PositionTable {
    public static final String NAME = "promo_offer2_position";

    public static final String ID_COLUMN = "id";
    public static final String PRODUCT_ID_COLUMN = "productId";
    public static final String PRICE_COLUMN = "price";
    public static final String IS_REQUIRED_COLUMN = "isRequired";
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
    public static final String PROMO_OFFER_ID_COLUMN = "promoOfferId";


    /**
     * Runs a plain CREATE TABLE without IF NOT EXISTS, so it must only run when the table is
     * absent; a second call on the same database fails.
     */
    public static void createTable(SQLiteDatabase db) {
        // Column types follow what the resolvers read: TEXT for ids, REAL for the price, limits
        // and sums read with getDouble, and INTEGER for the flag and the count limits read with
        // getInt.
        String CREATE_TABLE =
                "CREATE TABLE " + NAME + " (" +
                        ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                        PRODUCT_ID_COLUMN + " TEXT,\n" +
                        PRICE_COLUMN + " REAL,\n" +
                        IS_REQUIRED_COLUMN + " INTEGER,\n" +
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
                        PROMO_OFFER_ID_COLUMN + " TEXT);";
        db.execSQL(CREATE_TABLE);
    }

    public static void updateTable(SQLiteDatabase db, int version) {
    }
}
