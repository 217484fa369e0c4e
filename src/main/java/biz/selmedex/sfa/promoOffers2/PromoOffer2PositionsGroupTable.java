/*
 * Defines the group table's name, its fourteen column names and the SQL that creates it. The group
 * put, get and delete resolvers and the column annotations on PromoOffer2PositionsGroup all use
 * these constants. Renaming one therefore changes every query at once, but not any table already
 * on disk.
 */
package biz.selmedex.sfa.promoOffers2;

import android.database.sqlite.SQLiteDatabase;

public final class PromoOffer2PositionsGroupTable {

    public static final String NAME = "promo_offer2_positions_group";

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

    /**
     * Runs a plain CREATE TABLE with no IF NOT EXISTS, so call it only when the table is absent; a
     * second run on the same database fails.
     */
    public static void createTable(SQLiteDatabase db) {
        // id is the primary key, so two rows can't share an id. The sku and count limits are
        // INTEGER and the other limits REAL, matching getInt and getDouble in the get resolver.
        String CREATE_TABLE =
                "CREATE TABLE " + NAME + " (" +
                        ID_COLUMN + " TEXT PRIMARY KEY,\n" +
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
                        SUM_MAX_COLUMN + " REAL);";
        db.execSQL(CREATE_TABLE);
    }

    public static void updateTable(SQLiteDatabase db, int version) {
    }
}
