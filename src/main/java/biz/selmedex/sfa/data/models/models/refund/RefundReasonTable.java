/*
 * Holds the refundReason table name, its column names and the SQL that creates it. The model
 * annotations and the resolvers all use these constants.
 */
package biz.selmedex.sfa.data.models.models.refund;

import android.database.sqlite.SQLiteDatabase;

public final class RefundReasonTable {
    private RefundReasonTable() {
    }

    public static void createTable(SQLiteDatabase sb) {
        // Making id a TEXT PRIMARY KEY keeps one row per reason. orderIndex is the only INTEGER
        // column, and like the others it accepts NULL.
        sb.execSQL("CREATE TABLE " + RefundReasonTable.NAME + " ("
                + RefundReasonTable.ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + RefundReasonTable.NAME_COLUMN + " TEXT,\n"
                + RefundReasonTable.ORDER_INDEX_COLUMN + " INTEGER,\n"
                + RefundReasonTable.VENDOR_ID_COLUMN + " TEXT"
                + ");");
    }

    public static void updateTable(SQLiteDatabase sb, int oldVersion) {

    }

    /**
     * Table name
     */
    public static final String NAME = "refundReason";

    /**
     * Columns
     */
    public static final String ID_COLUMN = "id";
    public static final String NAME_COLUMN = "name";
    public static final String ORDER_INDEX_COLUMN = "orderIndex";
    public static final String VENDOR_ID_COLUMN = "vendorId";
}
