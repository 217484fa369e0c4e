/*
 * Names the payments table and its 23 columns in one place, so the Payment get, put and delete
 * resolvers build their SQL from the same strings. It also creates the table. createTable has to
 * run before any resolver query, because each resolver assumes every named column exists.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

import androidx.annotation.NonNull;

public final class PaymentTable {
    @NonNull
    public static final String NAME = "payments";
    /**
     * id is the sole primary key, and it is also the only column the update and delete queries
     * match on.
     */
    @NonNull
    public static final String ID_COLUMN = "id";
    @NonNull
    public static final String RELATIONSHIP_ID_COLUMN = "relationshipId";
    @NonNull
    public static final String CUSTOMER_ID_COLUMN = "customerId";
    @NonNull
    public static final String INVOICE_ID_COLUMN = "invoiceId";
    @NonNull
    public static final String CURRENCY_ISO_COLUMN = "currencyIso";
    @NonNull
    public static final String DEBT_CURRENCY_ISO_COLUMN = "debtCurrencyIso";
    @NonNull
    public static final String STATUS_ID_COLUMN = "statusId";
    @NonNull
    public static final String STATUS_DESCRIPTION_COLUMN = "statusDescription";
    /**
     * The column constants are joined unquoted into the CREATE statement, so each must be a plain
     * SQLite identifier.
     */
    @NonNull
    public static final String SUM_COLUMN = "sum";
    @NonNull
    public static final String NOTES_COLUMN = "notes";
    @NonNull
    public static final String PAYMENT_FORM_COLUMN = "paymentForm";
    /**
     * The timestamp columns are INTEGER and are read with getLong, so they hold whole numbers up
     * to the 64-bit range.
     */
    @NonNull
    public static final String CREATED_TIMESTAMP_COLUMN = "createdTimestamp";
    @NonNull
    public static final String CREATED_BY_USER_ID_COLUMN = "createdByUserId";
    @NonNull
    public static final String CREATED_BY_CLIENT_ID_COLUMN = "createdByClientId";
    @NonNull
    public static final String UPDATED_TIMESTAMP_COLUMN = "updatedTimestamp";
    @NonNull
    public static final String UPDATED_BY_USER_ID_COLUMN = "updatedByUserId";
    @NonNull
    public static final String UPDATED_BY_CLIENT_ID_COLUMN = "updatedByClientId";
    /**
     * propertiesJson is kept as a plain TEXT value; nothing here parses it.
     */
    @NonNull
    public static final String PROPERTIES_JSON_COLUMN = "propertiesJson";
    /**
     * sync and isCreatedInApp are booleans kept as INTEGER 1 or 0, since SQLite has no boolean
     * type.
     */
    @NonNull
    public static final String SYNC_COLUMN = "sync";
    @NonNull
    public static final String IMAGE_PATH_COLUMN = "imagePath";
    @NonNull
    public static final String IS_CREATED_IN_APP_COLUMN = "isCreatedInApp";
    @NonNull
    public static final String ADDRESS_COLUMN = "address";
    @NonNull
    public static final String VENDOR_ID_COLUMN = "vendorId";
    private PaymentTable() {
        // No instances please!
    }
    /**
     * Builds one CREATE TABLE statement by concatenation; the newlines only format the SQL. id is
     * TEXT PRIMARY KEY, so a second row with an existing id violates the key, and as a TEXT key it
     * does not alias the rowid. The statement has no IF NOT EXISTS, so running it when the table
     * already exists throws.
     */
    public static void createTable(SQLiteDatabase db) {
        db.execSQL(
                ""
                        + "CREATE TABLE " + PaymentTable.NAME + " ("
                        + PaymentTable.ID_COLUMN + " TEXT PRIMARY KEY,"
                        + "\n" + PaymentTable.RELATIONSHIP_ID_COLUMN + " TEXT,"
                        + "\n" + PaymentTable.CUSTOMER_ID_COLUMN + " TEXT,"
                        + "\n" + PaymentTable.INVOICE_ID_COLUMN + " TEXT,"
                        + "\n" + PaymentTable.CURRENCY_ISO_COLUMN + " TEXT,"
                        + "\n" + PaymentTable.DEBT_CURRENCY_ISO_COLUMN + " TEXT,"
                        + "\n" + PaymentTable.STATUS_ID_COLUMN + " TEXT,"
                        + "\n" + PaymentTable.STATUS_DESCRIPTION_COLUMN + " TEXT,"
                        + "\n" + PaymentTable.SUM_COLUMN + " REAL,"
                        + "\n" + PaymentTable.NOTES_COLUMN + " TEXT,"
                        + "\n" + PaymentTable.PAYMENT_FORM_COLUMN + " INTEGER,"
                        + "\n" + PaymentTable.CREATED_TIMESTAMP_COLUMN + " INTEGER,"
                        + "\n" + PaymentTable.CREATED_BY_USER_ID_COLUMN + " TEXT,"
                        + "\n" + PaymentTable.CREATED_BY_CLIENT_ID_COLUMN + " TEXT,"
                        + "\n" + PaymentTable.UPDATED_TIMESTAMP_COLUMN + " INTEGER,"
                        + "\n" + PaymentTable.UPDATED_BY_USER_ID_COLUMN + " TEXT,"
                        + "\n" + PaymentTable.UPDATED_BY_CLIENT_ID_COLUMN + " TEXT,"
                        + "\n" + PaymentTable.PROPERTIES_JSON_COLUMN + " TEXT,"
                        + "\n" + PaymentTable.SYNC_COLUMN + " INTEGER,"
                        + "\n" + PaymentTable.IMAGE_PATH_COLUMN + " TEXT,"
                        + "\n" + PaymentTable.IS_CREATED_IN_APP_COLUMN + " INTEGER,"
                        + "\n" + PaymentTable.ADDRESS_COLUMN + " TEXT,"
                        + "\n" + PaymentTable.VENDOR_ID_COLUMN + " TEXT"
                        + ");");
    }
    public static void updateTable(SQLiteDatabase db, int version) {
    }
}
