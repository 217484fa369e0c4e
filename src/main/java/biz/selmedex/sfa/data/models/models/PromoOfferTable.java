/*
 * Defines the promoOffer table: its name, the eleven column names shared by the PromoOffer put and
 * get resolvers, and the SQL that creates it.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class PromoOfferTable {
    public static final String NAME             = "promoOffer";

    public static final String ID_COLUMN        = "id";
    public static final String NAME_COLUMN        = "name";
    public static final String DESCRIPTION_COLUMN        = "description";
    public static final String DATE_FROM_TIMESTAMP_COLUMN        = "dateFromTimestamp";
    public static final String DATE_TILL_TIMESTAMP_COLUMN        = "dateTillTimestamp";
    public static final String ORDER_INDEX_COLUMN        = "orderIndex";
    public static final String MIN_SKU_COUNT_COLUMN        = "minSkuCount";
    public static final String MAX_SKU_COUNT_COLUMN        = "maxSkuCount";
    public static final String MIN_GIFT_COUNT_COLUMN        = "minGiftCount";
    public static final String MAX_GIFT_COUNT_COLUMN        = "maxGiftCount";
    public static final String DISCOUNT_COLUMN        = "discount";

    private PromoOfferTable() { }

    /**
     * Runs a single CREATE TABLE without IF NOT EXISTS, so it fails if promoOffer already exists
     * and belongs only in first-time database creation. Timestamps, the order index and the counts
     * are INTEGER and discount is REAL, which matches the getLong, getInt and getDouble reads in
     * the get resolver.
     */
    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + NAME + " ("
                + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + NAME_COLUMN + " TEXT,\n"
                + DESCRIPTION_COLUMN + " TEXT,\n"
                + DATE_FROM_TIMESTAMP_COLUMN + " INTEGER,\n"
                + DATE_TILL_TIMESTAMP_COLUMN + " INTEGER,\n"
                + ORDER_INDEX_COLUMN + " INTEGER,\n"
                + MIN_SKU_COUNT_COLUMN + " INTEGER,\n"
                + MAX_SKU_COUNT_COLUMN + " INTEGER,\n"
                + MIN_GIFT_COUNT_COLUMN + " INTEGER,\n"
                + MAX_GIFT_COUNT_COLUMN + " INTEGER,\n"
                + DISCOUNT_COLUMN + " REAL"
                + ");"
        );
    }

    /**
     * Makes no change for any oldVersion, so upgrades keep the table exactly as createTable built
     * it.
     */
    public static void updateTable(SQLiteDatabase database, int oldVersion) {

    }
}
