/*
 * Names the order_margin table and its three columns for the margin resolvers. createTable makes
 * orderId TEXT PRIMARY KEY, stores createdTimestamp as INTEGER to hold the long value, and stores
 * margin as REAL, which accepts NULL.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class OrderMarginTable {

    private OrderMarginTable() { }

    /**
     * The OrderMargin annotations spell out these names as literal strings, so any rename here has
     * to be repeated there.
     */
    public static final String NAME = "order_margin";

    public static final String ORDER_ID_COLUMN = "orderId";

    public static final String CREATED_TIMESTAMP_COLUMN = "createdTimestamp";

    public static final String MARGIN_COLUMN = "margin";

    public static void createTable(SQLiteDatabase database) {
        database.execSQL(""
                + "CREATE TABLE " + NAME + " ("
                + ORDER_ID_COLUMN + " TEXT PRIMARY KEY,"
                + "\n" + CREATED_TIMESTAMP_COLUMN + " INTEGER,"
                + "\n" + MARGIN_COLUMN + " REAL"
                + ");"
        );
    }

    public static void updateTable(SQLiteDatabase sqLiteDatabase, int version) {

    }
}
