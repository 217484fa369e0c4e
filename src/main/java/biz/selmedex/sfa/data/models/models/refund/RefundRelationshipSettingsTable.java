/*
 * Holds the table and column names for refund relationship settings and the SQL that creates the
 * table. The get and put resolvers use these constants for every column lookup and query. Renaming
 * a column here therefore changes reading and writing at once.
 */
package biz.selmedex.sfa.data.models.models.refund;

import android.database.sqlite.SQLiteDatabase;

public final class RefundRelationshipSettingsTable {
    public static final String NAME = "refundRelationshipSettings";

    public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";
    public static final String RELATIONSHIP_ID_COLUMN = "relationshipId";
    public static final String CUSTOMER_ID_COLUMN = "customerId";
    public static final String FORM_TYPE_COLUMN = "formType";
    public static final String HAS_TO_CONVERT_CURRENCY_COLUMN = "hasToConvertCurrency";
    public static final String WAREHOUSE_ID_COLUMN = "warehouseId";
    public static final String PAYMENT_TYPE_ID_COLUMN = "paymentTypeId";
    public static final String DELIVERY_TYPE_ID_COLUMN = "deliveryTypeId";
    public static final String PRICE_CATEGORY_ID_COLUMN = "priceCategoryId";
    public static final String RELATIONSHIP_ISO_COLUMN = "relationshipIso";
    public static final String REFUND_REASON_ID_COLUMN = "refundReasonId";
    public static final String CAN_CHANGE_PRICE_COLUMN = "canChangePrice";
    public static final String DEFAULT_SETTINGS_COLUMN = "defaultSettings";

    /**
     * The private constructor prevents instances, because the class only carries static members.
     */
    private RefundRelationshipSettingsTable() {
    }

    public static void createTable(SQLiteDatabase sqLiteDatabase) {
        // tradeOutletId is the primary key, allowing one settings row per trade outlet. The two
        // boolean fields are stored as INTEGER 1 or 0.
        String createQuery = "CREATE TABLE " + NAME + " (" + TRADE_OUTLET_ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + RELATIONSHIP_ID_COLUMN + " TEXT,\n"
                + CUSTOMER_ID_COLUMN + " TEXT,\n"
                + FORM_TYPE_COLUMN + " INTEGER,\n"
                + HAS_TO_CONVERT_CURRENCY_COLUMN + " INTEGER,\n"
                + WAREHOUSE_ID_COLUMN + " TEXT,\n"
                + PAYMENT_TYPE_ID_COLUMN + " TEXT,\n"
                + DELIVERY_TYPE_ID_COLUMN + " TEXT,\n"
                + PRICE_CATEGORY_ID_COLUMN + " TEXT,\n"
                + RELATIONSHIP_ISO_COLUMN + " TEXT,\n"
                + REFUND_REASON_ID_COLUMN + " TEXT,\n"
                + CAN_CHANGE_PRICE_COLUMN + " INTEGER,\n"
                + DEFAULT_SETTINGS_COLUMN + " TEXT"
                + ");";

        // This is a plain CREATE TABLE without IF NOT EXISTS, so it must run only on a database
        // where the table is absent.
        sqLiteDatabase.execSQL(createQuery);
    }

    /**
     * Does nothing for any version, so the schema stays as createTable built it.
     */
    public static void updateTable(SQLiteDatabase sqLiteDatabase, final int version) {
    }

}
