/*
 * Holds the contacts table name and its column names, which the Contact annotations, the resolvers
 * and the table definition below all share. createTable builds one CREATE TABLE statement and runs
 * it on the given database. updateTable is the upgrade hook and takes the previous schema version.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class ContactTable {

    private ContactTable() {
    }

    /**
     * The table name that all three Contact resolvers use for their queries.
     */
    public static final String NAME = "contacts";

    public static final String ID_COLUMN = "id";
    public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";
    public static final String TRADE_OUTLET_NAME_COLUMN = "tradeOutletName";
    public static final String TRADE_OUTLET_ADDRESS_COLUMN = "tradeOutletAddress";
    public static final String VENDOR_ID_COLUMN = "vendorId";
    public static final String FIRST_NAME_COLUMN = "firstName";
    public static final String LAST_NAME_COLUMN = "lastName";
    public static final String MIDDLE_NAME_COLUMN = "middleName";
    public static final String EMAIL_COLUMN = "email";
    public static final String MOBILE_1_COLUMN = "mobile1";
    public static final String MOBILE_2_COLUMN = "mobile2";
    public static final String POST_ID_COLUMN = "postId";
    public static final String POST_NAME_COLUMN = "postName";
    public static final String BIRTHDAY_TIMESTAMP_COLUMN = "birthdayTimestamp";
    public static final String BIRTHDAY_COLUMN = "birthday";
    public static final String SYNC_COLUMN = "sync";
    public static final String STATUS_ID_COLUMN = "statusId";

    /**
     * Builds text such as "CREATE TABLE contacts (id TEXT PRIMARY KEY,\ntradeOutletId TEXT,\n ...
     * statusId TEXT);", with one line for each column constant above.
     */
    public static void createTable(final SQLiteDatabase db) {
        StringBuilder sb = new StringBuilder();
        sb.append("CREATE TABLE ");
        sb.append(NAME);
        sb.append(" (");
        // Contact Table Columns
        sb.append(ID_COLUMN);
        // Because id is the primary key, a second insert with the same id is rejected, and the put
        // resolver's update by id depends on ids being unique.
        sb.append(" TEXT PRIMARY KEY,\n");
        sb.append(TRADE_OUTLET_ID_COLUMN);
        sb.append(" TEXT,\n");
        sb.append(TRADE_OUTLET_NAME_COLUMN);
        sb.append(" TEXT,\n");
        sb.append(TRADE_OUTLET_ADDRESS_COLUMN);
        sb.append(" TEXT,\n");
        sb.append(VENDOR_ID_COLUMN);
        sb.append(" TEXT,\n");
        sb.append(FIRST_NAME_COLUMN);
        sb.append(" TEXT,\n");
        sb.append(LAST_NAME_COLUMN);
        sb.append(" TEXT,\n");
        sb.append(MIDDLE_NAME_COLUMN);
        sb.append(" TEXT,\n");
        sb.append(EMAIL_COLUMN);
        sb.append(" TEXT,\n");
        sb.append(MOBILE_1_COLUMN);
        sb.append(" TEXT,\n");
        sb.append(MOBILE_2_COLUMN);
        sb.append(" TEXT,\n");
        sb.append(POST_ID_COLUMN);
        sb.append(" TEXT,\n");
        sb.append(POST_NAME_COLUMN);
        sb.append(" TEXT,\n");
        sb.append(BIRTHDAY_TIMESTAMP_COLUMN);
        sb.append(" INTEGER,\n");
        sb.append(BIRTHDAY_COLUMN);
        sb.append(" TEXT,\n");
        sb.append(SYNC_COLUMN);
        sb.append(" INTEGER,\n");
        sb.append(STATUS_ID_COLUMN);
        // The last column has no trailing comma, so a new column added after it needs the comma
        // moved onto this line.
        sb.append(" TEXT");
        // end statement
        sb.append(");");
        // The statement has no IF NOT EXISTS, so it fails when the table already exists and should
        // run only on a database that lacks the table.
        db.execSQL(sb.toString());

    }

    /**
     * Does nothing for any oldVersion, so an upgraded database keeps the columns it was created
     * with. Column changes would have to be applied here, since createTable's statement fails on
     * an existing table.
     */
    public static void updateTable(final SQLiteDatabase db, int oldVersion) {
        // no schema changes to apply
    }

}
