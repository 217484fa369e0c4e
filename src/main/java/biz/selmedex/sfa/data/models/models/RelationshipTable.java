/*
 * Defines the relationships table: its name, one constant per column, and the SQL that creates it.
 * The resolvers in this package build their queries and read their cursors through these
 * constants, so renaming a column here changes what they read and write.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

/**
 * Holds only static members, and the private constructor stops it from being instantiated.
 */
public final class RelationshipTable {

    public static final String NAME = "relationships";

    /**
     * Primary key of the table; put-resolver updates and delete queries match on it.
     */
    public static final String ID_COLUMN = "id";

    public static final String NAME_COLUMN = "name";

    public static final String CUSTOMER_ID_COLUMN = "customerId";

    public static final String CUSTOMER_NAME_COLUMN = "customerName";

    public static final String PRICE_CATEGORY_ID_COLUMN = "priceCategoryId";

    public static final String CURRENCY_ISO_COLUMN = "currencyIso";

    /**
     * Stored as an INTEGER 0 or 1, and the get resolver treats only 1 as true.
     */
    public static final String ACTIVE_COLUMN = "active";

    public static final String DATE_FROM_TIMESTAMP_COLUMN = "dateFromTimestamp";

    public static final String DATE_TILL_TIMESTAMP_COLUMN = "dateTillTimestamp";

    public static final String ORDER_INDEX_COLUMN = "orderIndex";

    public static final String OVERDUE_DEBT_COLUMN = "overdueDebt";

    public static final String DELIVERY_TYPE_IDS_JSON_COLUMN = "deliveryTypeIdsJson";

    public static final String PAYMENT_TYPE_IDS_JSON_COLUMN = "paymentTypeIdsJson";

    public static final String PAYMENT_FORMS_JSON_COLUMN = "paymentFormsJson";

    public static final String DISCOUNTS_JSON_COLUMN = "discountsJson";

    public static final String DEFERMENT_COLUMN = "deferment";

    /**
     * The column name keeps its leading underscore, matching the Relationship field _limit.
     */
    public static final String LIMIT_COLUMN = "_limit";

    public static final String PRICE_TIERS_JSON_COLUMN = "priceTiersJson";

    public static final String PROPERTIES_JSON_COLUMN = "propertiesJson";

    public static final String IS_FIXED_PRICE_CATEGORY_COLUMN = "isFixedPriceCategory";

    /**
     * Creates the table with 20 columns, with id as the TEXT PRIMARY KEY, so a second insert with
     * an existing id fails. There is no IF NOT EXISTS clause, so running this on a database that
     * already has the table makes SQLite report an error.
     */
    public static void createTable(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE " + NAME + " ("
                + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + NAME_COLUMN + " TEXT,\n"
                + CUSTOMER_ID_COLUMN + " TEXT,\n"
                + CUSTOMER_NAME_COLUMN + " TEXT,\n"
                + PRICE_CATEGORY_ID_COLUMN + " TEXT,\n"
                + CURRENCY_ISO_COLUMN + " TEXT,\n"
                + ACTIVE_COLUMN + " INTEGER,\n"
                + DATE_FROM_TIMESTAMP_COLUMN + " INTEGER,\n"
                + DATE_TILL_TIMESTAMP_COLUMN + " INTEGER,\n"
                + ORDER_INDEX_COLUMN + " INTEGER,\n"
                + OVERDUE_DEBT_COLUMN + " REAL,\n"
                + DELIVERY_TYPE_IDS_JSON_COLUMN + " TEXT,\n"
                + PAYMENT_TYPE_IDS_JSON_COLUMN + " TEXT,\n"
                + PAYMENT_FORMS_JSON_COLUMN + " TEXT,\n"
                + DISCOUNTS_JSON_COLUMN + " TEXT,\n"
                + DEFERMENT_COLUMN + " INTEGER,\n"
                + LIMIT_COLUMN + " REAL,\n"
                + PRICE_TIERS_JSON_COLUMN + " TEXT,\n"
                + PROPERTIES_JSON_COLUMN + " TEXT,\n"
                + IS_FIXED_PRICE_CATEGORY_COLUMN + " INTEGER);");
    }

    public static void updateTable(SQLiteDatabase database, int newVersion) {
    }

    private RelationshipTable() {
    }
}
