/*
 * Holds the schema of the tradeOutlets table: the table name, the column names shared by the get
 * and put resolvers, and the CREATE TABLE statement. Keeping the names in one place keeps the
 * resolvers' reads and writes in step with the created columns. The class only holds static
 * members and cannot be instantiated.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class TradeOutletTable {

    /**
     * The private constructor stops instantiation, since the class is only a holder for constants
     * and static helpers.
     */
    private TradeOutletTable() {
    }

    public static final String NAME = "tradeOutlets"; // table name
    /**
     * This is the PRIMARY KEY column, so at most one row exists per id. The put resolver's update
     * matches on it.
     */
    public static final String ID_COLUMN = "id";
    public static final String VENDOR_ID_COLUMN = "vendorId";
    public static final String NAME_COLUMN = "name";
    public static final String BLOCK_REASON_COLUMN = "blockReason";
    /**
     * Declared INTEGER because the boolean is stored as 1 or 0.
     */
    public static final String IS_BLOCKED_COLUMN = "isBlocked";
    public static final String PRODUCT_SET_IDS_JSON_COLUMN = "productSetIdsJson";
    public static final String LOCATION_JSON_COLUMN = "locationJson";
    public static final String CATEGORY_ID_COLUMN = "categoryId";
    public static final String FORMAT_ID_COLUMN = "formatId";
    public static final String ROUTE_ID_COLUMN = "routeId";
    public static final String RELATIONSHIP_IDS_JSON_COLUMN = "relationshipIdsJson";
    public static final String WORKING_HOURS_JSON_COLUMN = "workingHoursJson";
    public static final String RECEIVING_HOURS_JSON_COLUMN = "receivingHoursJson";
    public static final String PROPERTIES_JSON_COLUMN = "propertiesJson";


    /**
     * Creates the table with no IF NOT EXISTS, so it must run only once per database. A second
     * call fails because the table already exists.
     */
    public static void createTable(SQLiteDatabase database) {
        // The "\n" pieces only break the SQL text into lines; SQLite treats them as whitespace.
        // Every column except id is nullable.
        database.execSQL(""
                + "CREATE TABLE " + NAME + " ("
                + ID_COLUMN + " TEXT PRIMARY KEY,"
                + "\n" + VENDOR_ID_COLUMN + " TEXT,"
                + "\n" + NAME_COLUMN + " TEXT,"
                + "\n" + BLOCK_REASON_COLUMN + " TEXT,"
                + "\n" + IS_BLOCKED_COLUMN + " INTEGER,"
                + "\n" + PRODUCT_SET_IDS_JSON_COLUMN + " TEXT,"
                + "\n" + LOCATION_JSON_COLUMN + " TEXT,"
                + "\n" + CATEGORY_ID_COLUMN + " TEXT,"
                + "\n" + FORMAT_ID_COLUMN + " TEXT,"
                + "\n" + ROUTE_ID_COLUMN + " TEXT,"
                + "\n" + RELATIONSHIP_IDS_JSON_COLUMN + " TEXT,"
                + "\n" + WORKING_HOURS_JSON_COLUMN + " TEXT,"
                + "\n" + RECEIVING_HOURS_JSON_COLUMN + " TEXT,"
                + "\n" + PROPERTIES_JSON_COLUMN + " TEXT);");

    }

    public static void updateTable(SQLiteDatabase database, int version) {
    }
}
