/*
 * Names the paymentTypes table and its four columns for the PaymentType resolvers, and creates
 * that table with id as its single TEXT primary key.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

public final class PaymentTypeTable {

    @NonNull
    public static final String NAME = "paymentTypes";

    @NonNull
    public static final String ID_COLUMN = "id";

    @NonNull
    public static final String VENDOR_ID_COLUMN = "vendorId";

    @NonNull
    public static final String NAME_COLUMN = "name";

    @NonNull
    public static final String ORDER_INDEX_COLUMN = "orderIndex";

    private PaymentTypeTable() {
        // No instances please!
    }

    public static void createTable(SQLiteDatabase db) {
        // The name and column constants are joined unquoted into one CREATE TABLE statement.
        // Without IF NOT EXISTS it throws if the table is already present, and a second row with
        // the same id violates the key.
        db.execSQL(""
                + "CREATE TABLE " + PaymentTypeTable.NAME + " ("
                + PaymentTypeTable.ID_COLUMN + " TEXT PRIMARY KEY,"
                + "\n" + PaymentTypeTable.VENDOR_ID_COLUMN + " TEXT,"
                + "\n" + PaymentTypeTable.NAME_COLUMN + " TEXT,"
                + "\n" + PaymentTypeTable.ORDER_INDEX_COLUMN + " INTEGER"
                + ");");
    }

    public static void updateTable(SQLiteDatabase db, int version) {
    }
}
