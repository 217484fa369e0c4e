/*
 * Holds the tradeNetworks table and column names, which the model annotations and the resolvers
 * share, and the SQL that creates the table.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class TradeNetworkTable {

    public static final String NAME = "tradeNetworks";
    public static final String ID_COLUMN = "id";
    public static final String VENDOR_ID_COLUMN = "vendorId";
    public static final String NAME_COLUMN = "name";
    public static final String PROPERTIES_JSON_COLUMN = "propertiesJson";

    private TradeNetworkTable() {
    }

    /**
     * id is the TEXT primary key that the update and delete queries match on. All properties share
     * the one propertiesJson TEXT column.
     */
    public static void createTable(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE " + NAME + " ("
                + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + VENDOR_ID_COLUMN + " TEXT,\n"
                + NAME_COLUMN + " TEXT,\n"
                + PROPERTIES_JSON_COLUMN + " TEXT);");
    }

    public static void updateTable(SQLiteDatabase database, int version) {

    }

}
