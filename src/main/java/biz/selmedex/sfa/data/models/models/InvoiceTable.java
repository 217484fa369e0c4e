/*
 * Defines the invoices table: its name, its 29 column names, and the CREATE TABLE statement built
 * from those same constants. The Invoice get resolver reads columns by these names and the delete
 * resolver matches on ID_COLUMN. Renaming a constant therefore changes both the schema and the
 * queries at once. An existing database keeps the old column name, and since updateTable does
 * nothing, reads against it would then fail. Column types follow the fields the get resolver
 * fills: TEXT for ids, notes and JSON strings, INTEGER for timestamps, paymentForm and the two
 * flags, and REAL for sum and debt.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class InvoiceTable {
    /**
     * Private constructor: the class is only a holder of constants and static methods.
     */
    private InvoiceTable() {
    }

    /**
     * {@code invoices}
     */
    public static final String NAME = "invoices";

    /**
     * {@code id | TEXT | PRIMARY KEY}
     */
    public static final String ID_COLUMN = "id";

    /**
     * {@code number | TEXT}
     */
    public static final String NUMBER_COLUMN = "number";

    /**
     * {@code orderId | TEXT}
     */
    public static final String ORDER_ID_COLUMN = "orderId";

    /**
     * {@code statusId | TEXT}
     */
    public static final String STATUS_ID_COLUMN = "statusId";

    /**
     * {@code statusDescription | TEXT}
     */
    public static final String STATUS_DESCRIPTION_COLUMN = "statusDescription";

    /**
     * {@code relationshipId | TEXT}
     */
    public static final String RELATIONSHIP_ID_COLUMN = "relationshipId";

    /**
     * {@code customerId | TEXT}
     */
    public static final String CUSTOMER_ID_COLUMN = "customerId";

    /**
     * {@code tradeOutletId | TEXT}
     */
    public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";

    /**
     * {@code warehouseId | TEXT}
     */
    public static final String WAREHOUSE_ID_COLUMN = "warehouseId";

    /**
     * {@code paymentTypeId | TEXT}
     */
    public static final String PAYMENT_TYPE_ID_COLUMN = "paymentTypeId";

    /**
     * {@code deliveryTypeId | TEXT}
     */
    public static final String DELIVERY_TYPE_ID_COLUMN = "deliveryTypeId";

    /**
     * {@code paymentForm | INTEGER}
     */
    public static final String PAYMENT_FORM_COLUMN = "paymentForm";

    /**
     * {@code deliveryDateTimestamp | INTEGER}
     */
    public static final String DELIVERY_DATE_TIMESTAMP_COLUMN = "deliveryDateTimestamp";

    /**
     * {@code deliveryTimeFrom | TEXT}
     */
    public static final String DELIVERY_TIME_FROM_COLUMN = "deliveryTimeFrom";

    /**
     * {@code deliveryTimeTill | TEXT}
     */
    public static final String DELIVERY_TIME_TILL_COLUMN = "deliveryTimeTill";

    /**
     * {@code sum | REAL}
     */
    public static final String SUM_COLUMN = "sum";

    /**
     * {@code debt | REAL}
     */
    public static final String DEBT_COLUMN = "debt";

    /**
     * {@code notes | TEXT}
     */
    public static final String NOTES_COLUMN = "notes";

    /**
     * {@code createdTimestamp | INTEGER}
     */
    public static final String CREATED_TIMESTAMP_COLUMN = "createdTimestamp";

    /**
     * {@code createdByUserId | TEXT}
     */
    public static final String CREATED_BY_USER_ID_COLUMN = "createdByUserId";

    /**
     * {@code createdByClientId | TEXT}
     */
    public static final String CREATED_BY_CLIENT_ID_COLUMN = "createdByClientId";

    /**
     * {@code updatedTimestamp | INTEGER}
     */
    public static final String UPDATED_TIMESTAMP_COLUMN = "updatedTimestamp";

    /**
     * {@code updatedByUserId | TEXT}
     */
    public static final String UPDATED_BY_USER_ID_COLUMN = "updatedByUserId";

    /**
     * {@code updatedByClientId | TEXT}
     */
    public static final String UPDATED_BY_CLIENT_ID_COLUMN = "updatedByClientId";

    /**
     * {@code isExchange | INTEGER}
     */
    public static final String IS_EXCHANGE_COLUMN = "isExchange";

    /**
     * {@code paymentDateTimestamp | INTEGER}
     */
    public static final String PAYMENT_DATE_TIMESTAMP_COLUMN = "paymentDateTimestamp";

    /**
     * {@code positionsJson | TEXT}
     */
    public static final String POSITIONS_JSON_COLUMN = "positionsJson";

    /**
     * {@code propertiesJson | TEXT}
     */
    public static final String PROPERTIES_JSON_COLUMN = "propertiesJson";

    /**
     * {@code isCancelingInProgress | INTEGER}
     */
    public static final String IS_CANCELING_IN_PROGRESS_COLUMN = "isCancelingInProgress";

    /**
     * Concatenates the column definitions in the same order as the constants. Each is followed by
     * a comma and newline except the last, which is followed directly by the closing parenthesis.
     * A new column has to be added here and in the get resolver. It also has to keep this comma
     * rule, because a comma right before the closing parenthesis is an SQL syntax error that
     * execSQL would raise.
     */
    public static void createTable(SQLiteDatabase db) {
        // Создаём таблицу
        String createTableQuery =
                "CREATE TABLE " + NAME + " ("
                        + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                        + NUMBER_COLUMN + " TEXT,\n"
                        + ORDER_ID_COLUMN + " TEXT,\n"
                        + STATUS_ID_COLUMN + " TEXT,\n"
                        + STATUS_DESCRIPTION_COLUMN + " TEXT,\n"
                        + RELATIONSHIP_ID_COLUMN + " TEXT,\n"
                        + CUSTOMER_ID_COLUMN + " TEXT,\n"
                        + TRADE_OUTLET_ID_COLUMN + " TEXT,\n"
                        + WAREHOUSE_ID_COLUMN + " TEXT,\n"
                        + PAYMENT_TYPE_ID_COLUMN + " TEXT,\n"
                        + DELIVERY_TYPE_ID_COLUMN + " TEXT,\n"
                        + PAYMENT_FORM_COLUMN + " INTEGER,\n"
                        + DELIVERY_DATE_TIMESTAMP_COLUMN + " INTEGER,\n"
                        + DELIVERY_TIME_FROM_COLUMN + " TEXT,\n"
                        + DELIVERY_TIME_TILL_COLUMN + " TEXT,\n"
                        + SUM_COLUMN + " REAL,\n"
                        + DEBT_COLUMN + " REAL,\n"
                        + NOTES_COLUMN + " TEXT,\n"
                        + CREATED_TIMESTAMP_COLUMN + " INTEGER,\n"
                        + CREATED_BY_USER_ID_COLUMN + " TEXT,\n"
                        + CREATED_BY_CLIENT_ID_COLUMN + " TEXT,\n"
                        + UPDATED_TIMESTAMP_COLUMN + " INTEGER,\n"
                        + UPDATED_BY_USER_ID_COLUMN + " TEXT,\n"
                        + UPDATED_BY_CLIENT_ID_COLUMN + " TEXT,\n"
                        + IS_EXCHANGE_COLUMN + " INTEGER,\n"
                        + PAYMENT_DATE_TIMESTAMP_COLUMN + " INTEGER,\n"
                        + POSITIONS_JSON_COLUMN + " TEXT,\n"
                        + PROPERTIES_JSON_COLUMN + " TEXT,\n"
                        + IS_CANCELING_IN_PROGRESS_COLUMN + " INTEGER"
                        + ");";

        // Runs the single statement. With no IF NOT EXISTS, calling this when invoices already
        // exists throws an SQLException instead of doing nothing.
        db.execSQL(createTableQuery);
    }

    /**
     * Performs no migration for any oldVersion. A version bump leaves the invoices table
     * unchanged, so a column added to createTable reaches only freshly created databases.
     */
    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }
}
