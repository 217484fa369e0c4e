/*
 * Holds the invoicePositions table name and column names, which the InvoicePosition resolvers use,
 * and builds the CREATE TABLE statement from the same constants. A position row has a text id as
 * primary key, text references to an invoice, product, currency and packaging, and REAL columns
 * for quantity, price and sum, each with a matching delta.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class InvoicePositionTable {

    /**
     * Private constructor: the class only serves its static constants and methods.
     */
    private InvoicePositionTable() {
    }

    /** {@code invoicePositions} */
    public static final String NAME = "invoicePositions";

    /** {@code id | TEXT | PRIMARY KEY} */
    public static final String ID_COLUMN = "id";

    /** {@code invoiceId | TEXT } */
    public static final String INVOICE_ID_COLUMN = "invoiceId";

    /** {@code productId | TEXT } */
    public static final String PRODUCT_ID_COLUMN = "productId";

    /** {@code currencyIso | TEXT } */
    public static final String CURRENCY_ISO_COLUMN = "currencyIso";

    /** {@code quantity REAL } */
    public static final String QUANTITY_COLUMN = "quantity";

    /** {@code price REAL} */
    public static final String PRICE_COLUMN = "price";

    /** {@code sum REAL} */
    public static final String SUM_COLUMN = "sum";

    /** {@code quantityDelta REAL} */
    public static final String QUANTITY_DELTA_COLUMN = "quantityDelta";

    /** {@code priceDelta REAL } */
    public static final String PRICE_DELTA_COLUMN = "priceDelta";

    /** {@code sumDelta REAL } */
    public static final String SUM_DELTA_COLUMN = "sumDelta";

    /** {@code packagingId TEXT } */
    public static final String PACKAGING_ID_COLUMN = "packagingId";

    /**
     * Issues one CREATE TABLE without IF NOT EXISTS. It must run only when invoicePositions is
     * absent; otherwise execSQL throws an SQLException.
     */
    public static void createTable(SQLiteDatabase db) {
        // Создаём таблицу
        String createTableQuery =
                "CREATE TABLE " + NAME + " ("
                        + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                        + INVOICE_ID_COLUMN + " TEXT,\n"
                        + PRODUCT_ID_COLUMN + " TEXT,\n"
                        + CURRENCY_ISO_COLUMN + " TEXT,\n"
                        + QUANTITY_COLUMN + " REAL,\n"
                        + PRICE_COLUMN + " REAL,\n"
                        + SUM_COLUMN + " REAL,\n"
                        + QUANTITY_DELTA_COLUMN + " REAL,\n"
                        + PRICE_DELTA_COLUMN + " REAL,\n"
                        + SUM_DELTA_COLUMN + " REAL,\n"
                        + PACKAGING_ID_COLUMN + " TEXT"
                        + ");";

        db.execSQL(createTableQuery);
    }

    /**
     * Makes no schema change for any oldVersion, so an upgrade leaves the table exactly as
     * createTable made it.
     */
    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }
}
