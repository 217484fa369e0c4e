/*
 * Holds the promo_offers2 table name, its column names and the SQL that creates the table. Both
 * StorIO resolvers read and write rows through these constants, so renaming a constant changes the
 * reader, the writer and the schema at once. Adding a column needs an entry here, in createTable
 * and in both resolvers. createTable issues a plain CREATE TABLE without IF NOT EXISTS, so it
 * fails if the table already exists. updateTable takes the old version number and leaves this
 * table as it is.
 */
package biz.selmedex.sfa.promoOffers2;

import android.database.sqlite.SQLiteDatabase;

final public class PromoOffer2Table {
    /**
     * Table name used by createTable and by the put resolver's insert and update queries.
     */
    public static final String NAME = "promo_offers2";
    /**
     * Primary key column; the put resolver's update query matches rows on it.
     */
    public static final String ID_COLUMN = "id";
    public static final String TYPE_COLUMN = "type";
    public static final String NAME_COLUMN = "name";
    public static final String DESCRIPTION_COLUMN = "description";
    public static final String DATE_FROM_TIMESTAMP_COLUMN = "dateFromTimestamp";
    public static final String DATE_TILL_TIMESTAMP_COLUMN = "dateTillTimestamp";
    public static final String CURRENCY_ISO_COLUMN = "currencyIso";
    public static final String PRIORITY_COLUMN = "priority";
    /**
     * Boolean flags such as this one are INTEGER columns holding 1 or 0.
     */
    public static final String IS_REQUIRED_COLUMN = "isRequired";
    public static final String IS_MULTIPLE_COLUMN = "isMultiple";
    public static final String LIMIT_TOTAL_COLUMN = "limitTotal";
    public static final String USED_LIMIT_TOTAL_COLUMN = "usedLimitTotal";
    public static final String LIMIT_PER_ORDER_COLUMN = "limitPerOrder";
    public static final String LIMIT_PER_TRADE_OUTLET_COLUMN = "limitPerTradeOutlet";
    /**
     * The min and max columns may be NULL, and the get resolver leaves the field untouched when
     * they are.
     */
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
    public static final String DISCOUNT_PER_ORDER_COLUMN = "discountPerOrder";
    public static final String DISCOUNT_PER_POSITIONS_COLUMN = "discountPerPositions";
    public static final String OVERRIDE_DISCOUNTS_COLUMN = "overrideDiscounts";
    public static final String DISCOUNT_COLUMN = "discount";
    public static final String DISCOUNTS_SUM_MAX_COLUMN = "discountsSumMax";
    public static final String GIFTS_SUM_MAX_COLUMN = "giftsSumMax";
    public static final String USED_GIFTS_SUM_COLUMN = "usedGiftsSum";


    public static void createTable(SQLiteDatabase db) {
        // One statement lists every column in the order of the constants; the \n pieces only break
        // lines in the SQL text. TEXT PRIMARY KEY keeps ids unique, so the put resolver's update
        // by id touches at most one row. Flags, counts and sku bounds are INTEGER, while
        // packaging, entity-property, sum, discount and gift values are REAL. The last column has
        // no trailing comma, so a column added after it must add one.
        db.execSQL(
                "CREATE TABLE " + NAME + " (" +
                        ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                        TYPE_COLUMN + " INTEGER,\n" +
                        NAME_COLUMN + " TEXT,\n" +
                        DESCRIPTION_COLUMN + " TEXT,\n" +
                        DATE_FROM_TIMESTAMP_COLUMN + " INTEGER,\n" +
                        DATE_TILL_TIMESTAMP_COLUMN + " INTEGER,\n" +
                        CURRENCY_ISO_COLUMN + " TEXT,\n" +
                        PRIORITY_COLUMN + " INTEGER,\n" +
                        IS_REQUIRED_COLUMN + " INTEGER,\n" +
                        IS_MULTIPLE_COLUMN + " INTEGER,\n" +

                        LIMIT_TOTAL_COLUMN + " INTEGER,\n" +
                        USED_LIMIT_TOTAL_COLUMN + " INTEGER,\n" +
                        LIMIT_PER_ORDER_COLUMN + " INTEGER,\n" +
                        LIMIT_PER_TRADE_OUTLET_COLUMN + " INTEGER,\n" +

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

                        DISCOUNT_PER_ORDER_COLUMN + " INTEGER,\n" +
                        DISCOUNT_PER_POSITIONS_COLUMN + " INTEGER,\n" +
                        OVERRIDE_DISCOUNTS_COLUMN + " INTEGER,\n" +
                        DISCOUNT_COLUMN + " REAL,\n" +
                        DISCOUNTS_SUM_MAX_COLUMN + " REAL,\n" +
                        GIFTS_SUM_MAX_COLUMN + " REAL,\n" +
                        USED_GIFTS_SUM_COLUMN + " REAL" +

                        ");"
        );
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }
}
