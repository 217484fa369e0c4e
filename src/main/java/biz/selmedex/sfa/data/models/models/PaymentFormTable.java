package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

/**
 * This class holds the data and constants for the PaymentForm Table in SQLite
 * {@linkplain PaymentForm PaymentForm}
 */

public final class PaymentFormTable {
    public static final String NAME ="paymentForms";
    public static final String ID_COLUMN = "id";
    public static final String NAME_COLUMN = "name";

    /**
     * default constructor to avoid instantiation
     */
    private PaymentFormTable() {
    }

    /**
     * Creates the PaymentForm table
     * @param db the SQLiteDatabase object to create the table on
     */
    public static void createTable(SQLiteDatabase db){
        StringBuilder paymentFormTable = new StringBuilder();
        paymentFormTable.append("CREATE TABLE ")
                .append(NAME).append(" (")
                .append(ID_COLUMN).append(" TEXT,\n")
                .append(NAME_COLUMN).append(" TEXT,\n")
                .append("PRIMARY KEY(")
                .append(ID_COLUMN).append(", ")
                .append(NAME_COLUMN).append("));");
        // No IF NOT EXISTS, so this throws if the table already exists.
        db.execSQL(paymentFormTable.toString());
    }

    /**
     * Upgrades the PaymentForm table; nothing to change so far
     * @param db the SQLiteDatabase object to update the table on
     * @param oldVersion the old version of the table
     */
    public static void updateTable(SQLiteDatabase db, int oldVersion){
    }
}
