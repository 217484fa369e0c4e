/*
 * Names the customers table and its columns for the Customer annotations and resolvers, and builds
 * the table schema.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class CustomerTable {
    public static final String NAME = "customers";

    public static final String ID_COLUMN = "id";

    public static final String VENDOR_ID_COLUMN = "vendorId";

    public static final String NAME_COLUMN = "name";

    public static final String TAX_NUMBER_COLUMN = "taxNumber";

    public static final String LOCATION_JSON_COLUMN = "locationJson";

    public static final String TRADE_NETWORK_ID_COLUMN = "tradeNetworkId";

    public static void createTable(SQLiteDatabase database) {
        // id is the TEXT primary key, so there is one row per customer id. The other five columns
        // are nullable TEXT, with location stored as JSON.
        database.execSQL("CREATE TABLE " + NAME + " (" +
                ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                VENDOR_ID_COLUMN + " TEXT,\n" +
                NAME_COLUMN + " TEXT,\n" +
                TAX_NUMBER_COLUMN + " TEXT,\n" +
                LOCATION_JSON_COLUMN + " TEXT,\n" +
                TRADE_NETWORK_ID_COLUMN + " TEXT" + ");");
    }

    /**
     * Makes no change for any newVersion.
     */
    public static void updateTable(SQLiteDatabase database, int newVersion) {
    }

    private CustomerTable() {
        //No instance
    }
}
