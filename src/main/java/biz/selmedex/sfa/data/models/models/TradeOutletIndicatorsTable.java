/*
 * Defines the trade_outlet_indicators table name and its twelve column names, and creates the
 * table. The put resolver uses these constants, the get resolver reads the same names as literals,
 * and the delete resolver matches on id.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class TradeOutletIndicatorsTable {

    private TradeOutletIndicatorsTable() {
    }

    public static final String NAME = "trade_outlet_indicators";

    /**
     * Renaming any of these columns also requires changing the matching literal in the get
     * resolver, which looks columns up by name.
     */
    public static final String ID_COLUMN = "id";
    public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";
    public static final String DATE_IN_STRING_FORMAT_COLUMN = "dateInStringFormat";
    public static final String INDICATOR_CREATED_AT_COLUMN = "indicatorCreatedAt";
    public static final String IS_CHECK_IN_COLUMN = "isCheckIn";
    public static final String IS_HAVE_PHOTO_COLUMN = "isHavePhoto";
    public static final String ORDER_COUNT_COLUMN = "orderCount";
    public static final String DRAFT_COUNT_COLUMN = "draftCount";
    public static final String IS_HAVE_TASK_COLUMN = "isHaveTask";
    public static final String IS_HAVE_PROCESS_COLUMN = "isHaveProcess";
    public static final String IS_HAVE_PAYMENT_COLUMN = "isHavePayment";
    public static final String IS_HAVE_STORE_CHECK_COLUMN = "isHaveStoreCheck";



    /**
     * id is a TEXT primary key, so a second row cannot share an id. Flags and counts are both
     * INTEGER columns, and the flags hold 0 or 1 as written by the put resolver.
     */
    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " +
                NAME +
                " (" + ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                TRADE_OUTLET_ID_COLUMN + " TEXT,\n" +
                DATE_IN_STRING_FORMAT_COLUMN + " TEXT,\n" +
                INDICATOR_CREATED_AT_COLUMN + " TEXT,\n" +
                IS_CHECK_IN_COLUMN + " INTEGER,\n" +
                IS_HAVE_PHOTO_COLUMN + " INTEGER,\n" +
                ORDER_COUNT_COLUMN + " INTEGER,\n" +
                DRAFT_COUNT_COLUMN + " INTEGER,\n" +
                IS_HAVE_TASK_COLUMN + " INTEGER,\n" +
                IS_HAVE_PROCESS_COLUMN + " INTEGER,\n" +
                IS_HAVE_PAYMENT_COLUMN + " INTEGER,\n" +
                IS_HAVE_STORE_CHECK_COLUMN + " INTEGER);");
    }

    /**
     * Performs no migration for any oldVersion.
     */
    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }
}
