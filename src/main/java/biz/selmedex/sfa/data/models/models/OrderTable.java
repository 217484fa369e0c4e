/*
 * Describes the SQLite layout of the orders table: a table name, one constant per column, and a
 * createTable method that joins them into a single CREATE TABLE statement and runs it on the given
 * database. Other code can use these constants instead of repeating the string literals, so a
 * column renamed here changes both the schema and every query built from the constant.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class OrderTable {
    /**
     * Private so the class is never instantiated; it only holds static constants and helpers.
     */
    private OrderTable() {
    }

    /**
     * Table name.
     */
    public static final String NAME = "orders";
    /**
     * Declared TEXT PRIMARY KEY in createTable, so each order row is identified by a string id and
     * SQLite rejects a second row with the same id.
     */
    public static final String ID_COLUMN = "id";
    public static final String VENDOR_ID_COLUMN = "vendorId";
    public static final String MOBILE_ID_COLUMN = "mobileId";
    public static final String NUMBER_COLUMN = "number";
    public static final String STATUS_ID_COLUMN = "statusId";
    public static final String STATUS_DESCRIPTION_COLUMN = "statusDescription";
    public static final String RELATIONSHIP_ID_COLUMN = "relationshipId";
    public static final String CUSTOMER_ID_COLUMN = "customerId";
    public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";
    public static final String WAREHOUSE_ID_COLUMN = "warehouseId";
    /**
     * Stored as INTEGER, unlike the id-style columns around it, which are TEXT.
     */
    public static final String PAYMENT_FORM_COLUMN = "paymentForm";
    public static final String PAYMENT_TYPE_ID_COLUMN = "paymentTypeId";
    public static final String DELIVERY_TYPE_ID_COLUMN = "deliveryTypeId";
    public static final String DELIVERY_DATE_COLUMN = "deliveryDate";
    public static final String DELIVERY_TIME_FROM_COLUMN = "deliveryTimeFrom";
    public static final String DELIVERY_TIME_TILL_COLUMN = "deliveryTimeTill";
    /**
     * sum and margin are REAL columns, so they hold floating-point values.
     */
    public static final String SUM_COLUMN = "sum";
    public static final String MARGIN_COLUMN = "margin";
    public static final String NOTES_COLUMN = "notes";
    public static final String CREATED_TIMESTAMP_COLUMN = "createdTimestamp";
    public static final String CREATED_BY_USER_ID_COLUMN = "createdByUserId";
    public static final String CREATED_BY_CLIENT_ID_COLUMN = "createdByClientId";
    public static final String UPDATED_TIMESTAMP_COLUMN = "updatedTimestamp";
    public static final String UPDATED_BY_USER_ID_COLUMN = "updatedByUserId";
    public static final String UPDATED_BY_CLIENT_ID_COLUMN = "updatedByClientId";
    public static final String PROPERTIES_JSON_COLUMN = "propertiesJson";
    public static final String BINDING_KEY_COLUMN = "bindingKey";
    public static final String SYNC_COLUMN = "sync";
    /**
     * Declared after most other columns here, but placed right after deliveryTypeId in the CREATE
     * TABLE statement; the table's column order follows the statement, so columns should be looked
     * up by name, not by position.
     */
    public static final String DELIVERY_DATE_TIMESTAMP_COLUMN = "deliveryDateTimestamp";
    public static final String TRADE_OUTLET_NAME_COLUMN = "tradeOutletName";
    public static final String TRADE_OUTLET_ADDRESS_COLUMN = "tradeOutletAddress";
    /**
     * Flag-like columns such as this one, wasEdited and isCancelingInProgress are declared INTEGER
     * because SQLite has no boolean column type, so true and false have to be stored as numbers.
     */
    public static final String IS_EXCHANGE_COLUMN = "isExchange";
    public static final String HAS_CONVERT_TO_CURRENCY_COLUMN = "hasConvertToCurrency";
    public static final String WAS_EDITED_COLUMN = "wasEdited";
    public static final String IS_CANCELING_IN_PROGRESS_COLUMN = "isCancelingInProgress";
    public static final String PRICE_CATEGORY_ID_COLUMN = "priceCategoryId";
    public static final String ORDER_RELATIONSHIP_SETTINGS_JSON_COLUMN = "orderRelationshipSettingsJson";
    public static final String IS_REFACTORED_ORDER_TYPE_COLUMN = "isRefactoredOrderType";

    /**
     * Creates the table with all 38 columns in one statement; there is no IF NOT EXISTS clause, so
     * execSQL throws an SQLException if a table named orders already exists, and the method should
     * run once on a database that lacks it.
     */
    public static void createTable(SQLiteDatabase db) {
        // The \n separators only break up the text, and SQLite treats them as whitespace. A column
        // constant added above must also be added here, or that column will not exist in newly
        // created tables.
        String query = "CREATE TABLE " + NAME + " (" +
                ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                VENDOR_ID_COLUMN + " TEXT,\n" +
                MOBILE_ID_COLUMN + " TEXT,\n" +
                NUMBER_COLUMN + " TEXT,\n" +
                STATUS_ID_COLUMN + " TEXT,\n" +
                STATUS_DESCRIPTION_COLUMN + " TEXT,\n" +
                RELATIONSHIP_ID_COLUMN + " TEXT,\n" +
                CUSTOMER_ID_COLUMN + " TEXT,\n" +
                TRADE_OUTLET_ID_COLUMN + " TEXT,\n" +
                WAREHOUSE_ID_COLUMN + " TEXT,\n" +
                PAYMENT_FORM_COLUMN + " INTEGER,\n" +
                PAYMENT_TYPE_ID_COLUMN + " TEXT,\n" +
                DELIVERY_TYPE_ID_COLUMN + " TEXT,\n" +
                DELIVERY_DATE_TIMESTAMP_COLUMN + " INTEGER,\n" +
                DELIVERY_DATE_COLUMN + " TEXT,\n" +
                DELIVERY_TIME_FROM_COLUMN + " TEXT,\n" +
                DELIVERY_TIME_TILL_COLUMN + " TEXT,\n" +
                SUM_COLUMN + " REAL,\n" +
                MARGIN_COLUMN + " REAL,\n" +
                NOTES_COLUMN + " TEXT,\n" +
                CREATED_TIMESTAMP_COLUMN + " INTEGER,\n" +
                CREATED_BY_USER_ID_COLUMN + " TEXT,\n" +
                CREATED_BY_CLIENT_ID_COLUMN + " TEXT,\n" +
                UPDATED_TIMESTAMP_COLUMN + " INTEGER,\n" +
                UPDATED_BY_USER_ID_COLUMN + " TEXT,\n" +
                UPDATED_BY_CLIENT_ID_COLUMN + " TEXT,\n" +
                IS_EXCHANGE_COLUMN + " INTEGER,\n" +
                HAS_CONVERT_TO_CURRENCY_COLUMN + " INTEGER,\n" +
                PROPERTIES_JSON_COLUMN + " TEXT,\n" +
                BINDING_KEY_COLUMN + " TEXT,\n" +
                SYNC_COLUMN + " INTEGER,\n" +
                TRADE_OUTLET_NAME_COLUMN + " TEXT,\n" +
                TRADE_OUTLET_ADDRESS_COLUMN + " TEXT,\n" +
                WAS_EDITED_COLUMN + " INTEGER,\n" +
                IS_CANCELING_IN_PROGRESS_COLUMN + " INTEGER,\n" +
                PRICE_CATEGORY_ID_COLUMN + " TEXT,\n" +
                ORDER_RELATIONSHIP_SETTINGS_JSON_COLUMN + " TEXT,\n" +
                IS_REFACTORED_ORDER_TYPE_COLUMN + " INTEGER);";
        db.execSQL(query);
    }


    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }
}
