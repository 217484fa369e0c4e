/*
 * Defines the SQLite table of per-trade-outlet order relationship settings: its name, its column
 * names and the statement that creates it. Other code uses the column constants to build queries
 * against this table. tradeOutletId is the primary key, so the table holds at most one settings
 * row per trade outlet. The flag-like columns are INTEGER and the identifiers are TEXT.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

/**
 * Only a holder of constants and static schema helpers; the private constructor stops anyone
 * creating instances.
 */
public final class OrderRelationshipSettingsTable {

    // ORM
    public static final String NAME = "orderRelationshipSettings";

    // Fields
    public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";
    /**
     * The column constants must match the names used in createTable, because the statement is
     * built from these same constants.
     */
    public static final String RELATIONSHIP_ID_COLUMN = "relationshipId";
    public static final String CUSTOMER_ID_COLUMN = "customerId";
    public static final String FORM_TYPE_COLUMN = "formType";
    public static final String IS_SAVED_CHOICE_FOR_TRADE_OUTLET_COLUMN = "isSavedChoiceForTradeOutlet";
    public static final String HAS_TO_CONVERT_CURRENCY_COLUMN = "hasToConvertCurrency";
    public static final String WAREHOUSE_ID_COLUMN = "warehouseId";
    public static final String PAYMENT_TYPE_ID_COLUMN = "paymentTypeId";
    public static final String DELIVERY_TYPE_ID_COLUMN = "deliveryTypeId";
    public static final String PRICE_CATEGORY_ID_COLUMN = "priceCategoryId";
    public static final String RELATIONSHIP_ISO_COLUMN = "relationshipIso";
    public static final String CAN_CHANGE_PRICE_COLUMN = "canChangePrice";
    /**
     * The last column in the create statement, so it carries no trailing comma; a column added
     * after it must add one.
     */
    public static final String DEFAULT_SETTINGS_COLUMN = "defaultSettings";


    /**
     * No instances are needed, because every member is static.
     */
    private OrderRelationshipSettingsTable() {
    }

    /**
     * Run once when the database is first created; running it again on an existing database fails,
     * because the statement has no IF NOT EXISTS. A second plain insert with the same
     * tradeOutletId breaks the primary key constraint, so repeated saves for one outlet have to
     * replace or update the row.
     */
    public static void createTable(SQLiteDatabase db) {
        db.execSQL(
                "CREATE TABLE " + NAME + " (" +
                        TRADE_OUTLET_ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                        RELATIONSHIP_ID_COLUMN + " TEXT,\n" +
                        CUSTOMER_ID_COLUMN + " TEXT,\n" +
                        FORM_TYPE_COLUMN + " INTEGER,\n" +
                        IS_SAVED_CHOICE_FOR_TRADE_OUTLET_COLUMN + " INTEGER,\n" +
                        HAS_TO_CONVERT_CURRENCY_COLUMN + " INTEGER,\n" +
                        WAREHOUSE_ID_COLUMN + " TEXT,\n" +
                        PAYMENT_TYPE_ID_COLUMN + " TEXT,\n" +
                        DELIVERY_TYPE_ID_COLUMN + " TEXT,\n" +
                        PRICE_CATEGORY_ID_COLUMN + " TEXT,\n" +
                        RELATIONSHIP_ISO_COLUMN + " TEXT,\n" +
                        CAN_CHANGE_PRICE_COLUMN + " INTEGER,\n" +
                        DEFAULT_SETTINGS_COLUMN + " TEXT" +
                        ");"
        );
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }

}
