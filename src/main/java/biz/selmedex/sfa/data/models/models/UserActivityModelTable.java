/*
 * Holds the name of the user_activity table and its column names as constants shared with the put
 * resolver, and builds the table schema. createTable issues a single CREATE TABLE with no IF NOT
 * EXISTS, so it belongs in the database's first-time creation step. updateTable receives the old
 * schema version but has an empty body, so an upgrade leaves this table as it is.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

/**
 * Only static members are used, and the private constructor prevents instances.
 */
public final class UserActivityModelTable {

    private UserActivityModelTable() {
    }

    /**
     * This name is used by createTable and by the resolver's insert and update queries. Changing
     * it alone leaves existing databases with the old table.
     */
    public static final String NAME = "user_activity";


    ////// Columns:
    public static final String ID_COLUMN = "id";
    public static final String CUSTOMER_ID_COLUMN = "customerId";
    public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";
    public static final String TRADE_OUTLET_NAME_COLUMN = "tradeOutletName";
    public static final String TRADE_OUTLET_ADDRESS_COLUMN = "tradeOutletAddress";
    public static final String DATE_IN_STRING_FORMAT_COLUMN = "dateInStringFormat";
    /**
     * The date is kept twice: as text in the column above and as an INTEGER here.
     */
    public static final String DATE_IN_UNIX_FORMAT_COLUMN = "dateInUnixFormat";
    /**
     * SQLite has no boolean type, so this flag and the other is/have flags are INTEGER columns. A
     * Java boolean put through ContentValues is stored as 1 or 0.
     */
    public static final String IS_CHECK_IN_COLUMN = "isCheckIn";
    public static final String CHECK_IN_TYPE_COLUMN = "checkInType";
    public static final String IS_HAVE_PHOTO_COLUMN = "isHavePhoto";
    public static final String IS_HAVE_ORDER_COLUMN = "isHaveOrder";
    public static final String IS_HAVE_TASK_COLUMN = "isHaveTask";
    public static final String IS_HAVE_PROCESS_COLUMN = "isHaveProcess";
    public static final String IS_HAVE_PAYMENT_COLUMN = "isHavePayment";
    public static final String IS_HAVE_STORE_CHECK_COLUMN = "isHaveStoreCheck";
    public static final String IS_LAST_ORDER_DRAFT_COLUMN = "isLastOrderDraft";
    public static final String SYNC_COLUMN = "sync";
    public static final String LATITUDE_COLUMN = "latitude";
    public static final String LONGITUDE_COLUMN = "longitude";


    /**
     * id is TEXT PRIMARY KEY, so two rows can never share an id. The newline characters are only
     * whitespace inside the SQL. A second call on the same database fails because the table
     * already exists.
     */
    public static void createTable(SQLiteDatabase database) {
        database.execSQL(
                "CREATE TABLE " + NAME + " (" + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                        + CUSTOMER_ID_COLUMN + " TEXT,\n"
                        + TRADE_OUTLET_ID_COLUMN + " TEXT,\n"
                        + TRADE_OUTLET_NAME_COLUMN + " TEXT,\n"
                        + TRADE_OUTLET_ADDRESS_COLUMN + " TEXT,\n"
                        + DATE_IN_STRING_FORMAT_COLUMN + " TEXT,\n"
                        + DATE_IN_UNIX_FORMAT_COLUMN + " INTEGER,\n"
                        + IS_CHECK_IN_COLUMN + " INTEGER,\n"
                        + CHECK_IN_TYPE_COLUMN + " TEXT,\n"
                        + IS_HAVE_PHOTO_COLUMN + " INTEGER,\n"
                        + IS_HAVE_ORDER_COLUMN + " INTEGER,\n"
                        + IS_HAVE_TASK_COLUMN + " INTEGER,\n"
                        + IS_HAVE_PROCESS_COLUMN + " INTEGER,\n"
                        + IS_HAVE_PAYMENT_COLUMN + " INTEGER,\n"
                        + IS_HAVE_STORE_CHECK_COLUMN + " INTEGER,\n"
                        + IS_LAST_ORDER_DRAFT_COLUMN + " INTEGER,\n"
                        + SYNC_COLUMN + " INTEGER,\n"
                        + LATITUDE_COLUMN + " REAL,\n"
                        + LONGITUDE_COLUMN + " REAL);");
    }

    /**
     * The method body is empty, so a schema version change alters nothing in user_activity.
     */
    public static void updateTable(SQLiteDatabase database, int oldVersion) {
    }
}
