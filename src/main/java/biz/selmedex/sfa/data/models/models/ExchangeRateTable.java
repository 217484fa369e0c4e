package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

/**
 * DB's table for exchange rate
 */
public final class ExchangeRateTable {

    public static final String ID_COLUMN = "id";
    public static final String CURRENCY_FROM_ISO_COLUMN = "currencyFromIso";
    public static final String CURRENCY_TO_ISO_COLUMN = "currencyToIso";
    public static final String DATE_ON_TIMESTAMP_COLUMN = "dateOnTimestamp";
    public static final String RATE_COLUMN = "rate";

    public static final String NAME = "exchangeRates";

    private ExchangeRateTable() {}

    /**
     * Creates exchange rate table in the given database
     *
     * @param db the database with exchange rate table
     */
    public static void createTable(SQLiteDatabase db) {
        // The primary key is the pair (currencyFromIso, currencyToIso). So id may repeat or be
        // NULL, and EUR→USD and USD→EUR are separate rows. rate is REAL and is stored as a double.
        db.execSQL("CREATE TABLE " + NAME + " ("
                + ID_COLUMN + " TEXT,\n"
                + CURRENCY_FROM_ISO_COLUMN + " TEXT,\n"
                + CURRENCY_TO_ISO_COLUMN + " TEXT,\n"
                + DATE_ON_TIMESTAMP_COLUMN + " INTEGER,\n"
                + RATE_COLUMN + " REAL,\n"
                + "PRIMARY KEY(" + CURRENCY_FROM_ISO_COLUMN + ", " + CURRENCY_TO_ISO_COLUMN + ")"
                + ");");
    }

    /**
     * Hook for updating exchange rate table to a new version; currently does nothing
     *
     * @param db the database with exchange rate table
     * @param newVersion the new version of db
     */
    public static void updateTable(SQLiteDatabase db, int newVersion) {

    }
}
