package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

/**
 * DB's table for equipments
 */
public final class EquipmentTable {

    /**
     * These names are also the keys the put resolver writes. Renaming one renames that key, and a
     * key with no matching column makes the insert fail.
     */
    public static final String ID_COLUMN = "id";
    public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";
    public static final String NAME_COLUMN = "name";
    public static final String COUNT_COLUMN = "count";
    public static final String BARCODE_COLUMN = "barcode";
    public static final String RELATIONSHIP_ID_COLUMN = "relationshipId";
    public static final String DATE_FROM_UTC_COLUMN = "dateFromUtc";
    public static final String VENDOR_ID_COLUMN = "vendorId";
    public static final String SERIAL_NUMBER_COLUMN = "serialNumber";
    public static final String COMMENT_COLUMN = "comment";

    public static final String NAME = "equipment";

    private EquipmentTable() {}

    /**
     * Creates equipments table in the given database
     *
     * @param db the database with equipments table
     */
    public static void createTable(SQLiteDatabase db) {
        // id is the only constrained column; every other column accepts NULL. dateFromUtc is TEXT,
        // so it sorts and compares as a string, not as a number.
        db.execSQL("CREATE TABLE " + NAME + " ("
                + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + TRADE_OUTLET_ID_COLUMN + " TEXT,\n"
                + NAME_COLUMN + " TEXT,\n"
                + COUNT_COLUMN + " INTEGER,\n"
                + BARCODE_COLUMN + " TEXT,\n"
                + RELATIONSHIP_ID_COLUMN + " TEXT,\n"
                + DATE_FROM_UTC_COLUMN + " TEXT,\n"
                + VENDOR_ID_COLUMN + " TEXT,\n"
                + SERIAL_NUMBER_COLUMN + " TEXT,\n"
                + COMMENT_COLUMN + " TEXT"
                + ");");
    }

    /**
     * Hook for updating equipments table to a new version; currently does nothing
     *
     * @param db the database with equipments table
     * @param newVersion the new version of db
     */
    public static void updateTable(SQLiteDatabase db, int newVersion) {

    }
}
