/*
 * Holds the paymentStatuses table and column names that the PaymentStatus resolvers share, and
 * creates that table with a composite primary key over id and name.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

public final class PaymentStatusTable {
    @NonNull
    public static final String NAME = "paymentStatuses";
    @NonNull
    public static final String ID_COLUMN = "id";
    @NonNull
    public static final String NAME_COLUMN = "name";
    private PaymentStatusTable() {
        // No instances please!
    }
    public static void createTable(SQLiteDatabase db) {
        // Because the key is the pair, the same id may appear in several rows as long as each row
        // has a different name. Only an exact repeat of both values violates the key.
        db.execSQL(
                ""
                        + "CREATE TABLE " + PaymentStatusTable.NAME + " ("
                        + PaymentStatusTable.ID_COLUMN + " TEXT,"
                        + "\n" + PaymentStatusTable.NAME_COLUMN + " TEXT,"
                        + "\n" + "PRIMARY KEY("
                        + PaymentStatusTable.ID_COLUMN + ", "
                        + PaymentStatusTable.NAME_COLUMN + ")"
                        + ");");
    }
    public static void updateTable(SQLiteDatabase db, int version) {
    }
}
