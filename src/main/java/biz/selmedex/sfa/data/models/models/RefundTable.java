/*
 * Holds the refunds table name, its twenty column names and the CREATE TABLE statement built from
 * them. updateTable takes a previous schema version and changes nothing.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class RefundTable {

    public static final String NAME = "refunds";

    public static final String ID_COLUMN = "id";
    public static final String VENDOR_ID_COLUMN = "vendorId";
    public static final String NUMBER_COLUMN = "number";
    public static final String STATUS_ID_COLUMN = "statusId";
    public static final String STATUS_DESCRIPTION_COLUMN = "statusDescription";
    public static final String RELATIONSHIP_ID_COLUMN = "relationshipId";
    public static final String CUSTOMER_ID_COLUMN = "customerId";
    public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";
    public static final String WAREHOUSE_ID_COLUMN = "warehouseId";
    /**
     * Stored as INTEGER, unlike the TEXT id columns around it.
     */
    public static final String PAYMENT_FORM_COLUMN = "paymentForm";
    public static final String PAYMENT_TYPE_ID_COLUMN = "paymentTypeId";
    public static final String SUM_COLUMN = "sum";
    public static final String NOTES_COLUMN = "notes";
    /**
     * An INTEGER column; SQLite stores integers in up to 64 bits, so a long timestamp fits.
     */
    public static final String CREATED_TIMESTAMP_COLUMN = "createdTimestamp";
    /**
     * SQLite has no boolean type, so this flag is kept in an INTEGER column.
     */
    public static final String IS_EXCHANGE_COLUMN = "isExchange";
    public static final String REFUND_REASON_ID_COLUMN = "refundReasonId";
    /**
     * Holds free-form JSON text; this class does not parse it.
     */
    public static final String PROPERTIES_JSON_COLUMN = "propertiesJson";
    public static final String SYNC_COLUMN = "sync";
    public static final String TRADE_OUTLET_NAME_COLUMN = "tradeOutletName";
    public static final String TRADE_OUTLET_ADDRESS_COLUMN = "tradeOutletAddress";

    /**
     * The constructor is private, so the class carries only constants and static helpers and is
     * never instantiated.
     */
    private RefundTable() {
    }

    public static void createTable(SQLiteDatabase database) {
        // id is the TEXT primary key. No column has NOT NULL, so every other column accepts null.
        // The newlines inside the SQL string are treated by SQLite as whitespace.
        database.execSQL("CREATE TABLE " + NAME + " ("
                + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + VENDOR_ID_COLUMN + " TEXT,\n"
                + NUMBER_COLUMN + " TEXT,\n"
                + STATUS_ID_COLUMN + " TEXT,\n"
                + STATUS_DESCRIPTION_COLUMN + " TEXT,\n"
                + RELATIONSHIP_ID_COLUMN + " TEXT,\n"
                + CUSTOMER_ID_COLUMN + " TEXT,\n"
                + TRADE_OUTLET_ID_COLUMN + " TEXT,\n"
                + WAREHOUSE_ID_COLUMN + " TEXT,\n"
                + PAYMENT_FORM_COLUMN + " INTEGER,\n"
                + PAYMENT_TYPE_ID_COLUMN + " TEXT,\n"
                + SUM_COLUMN + " REAL,\n"
                + NOTES_COLUMN + " TEXT,\n"
                + CREATED_TIMESTAMP_COLUMN + " INTEGER,\n"
                + IS_EXCHANGE_COLUMN + " INTEGER,\n"
                + REFUND_REASON_ID_COLUMN + " TEXT,\n"
                + PROPERTIES_JSON_COLUMN + " TEXT,\n"
                + SYNC_COLUMN + " INTEGER,\n"
                + TRADE_OUTLET_NAME_COLUMN + " TEXT,\n"
                + TRADE_OUTLET_ADDRESS_COLUMN + " TEXT);"
        );
    }

    /**
     * The body is empty, so upgrading from any oldVersion leaves the refunds table unchanged.
     */
    public static void updateTable(SQLiteDatabase database, int oldVersion) {

    }
}
