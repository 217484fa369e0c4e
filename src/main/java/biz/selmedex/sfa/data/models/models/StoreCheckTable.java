/*
 * Holds the storeChecks table name, its column names shared with StoreCheck and its resolvers, and
 * the SQL that creates the table.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class StoreCheckTable {

    public static final String NAME = "storeChecks";

    public static final String ID_COLUMN = "id";
    public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";
    public static final String ADDRESS_COLUMN = "address";
    public static final String CREATED_TIMESTAMP_COLUMN = "createdTimestamp";
    public static final String STORE_CHECK_JSON_COLUMN = "storeCheckJson";
    public static final String NUMBER_COLUMN = "number";
    public static final String SYNC_COLUMN = "sync";

    private StoreCheckTable() {
        // no instance
    }

    public static void createTable(SQLiteDatabase db) {
        // id is the TEXT primary key, so two store checks with the same id cannot coexist;
        // createdTimestamp is INTEGER to hold the long field, and the positions live in a TEXT
        // column as JSON.
        db.execSQL("CREATE TABLE " + NAME + " ("
                        + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                        + TRADE_OUTLET_ID_COLUMN + " TEXT,\n"
                        + ADDRESS_COLUMN + " TEXT,\n"
                        + CREATED_TIMESTAMP_COLUMN + " INTEGER,\n"
                        + STORE_CHECK_JSON_COLUMN + " TEXT,\n"
                        + NUMBER_COLUMN + " TEXT,\n"
                        + SYNC_COLUMN + " TEXT);"
        );
    }

    public static void updateTable(SQLiteDatabase db, int version) {
    }

}
