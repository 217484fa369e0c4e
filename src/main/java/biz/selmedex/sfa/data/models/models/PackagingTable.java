package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

/**
 * Class that holds the data and constants representing the SQLite table representation of the
 * {@link Packaging} model
 */

public final class PackagingTable {
    /**
     * Table and column names. The put resolver builds its SQL from these, so renaming one changes
     * both the schema and the queries.
     */
    public static final String NAME="packaging";
    public static final String ID_COLUMN="id";
    public static final String VENDOR_ID_COLUMN="vendorId";
    public static final String NAME_COLUMN="name";
    public static final String SHORT_NAME_COLUMN="shortName";
    public static final String MIN_ORDER_COLUMN="minOrder";
    public static final String MULTIPLICITY_COLUMN="multiplicity";
    public static final String WEIGHTED_COLUMN="weighted";

    /**
     * default constructor to avoid instantiation
     */
    private PackagingTable(){
    }

    /**
     * Creates the Packaging table
     * @param db the SQLiteDatabase object to create the table on
     */
    public static void createTable(SQLiteDatabase db){
        StringBuilder createPackagingTable= new StringBuilder();

        createPackagingTable.append("CREATE TABLE ")
                .append(NAME).append(" (")
                .append(ID_COLUMN).append(" TEXT PRIMARY KEY,\n")
                .append(VENDOR_ID_COLUMN).append(" TEXT,\n")
                .append(NAME_COLUMN).append(" TEXT,\n")
                .append(SHORT_NAME_COLUMN).append(" TEXT,\n")
                .append(MIN_ORDER_COLUMN).append(" REAL,\n")
                .append(MULTIPLICITY_COLUMN).append(" REAL,\n")
                .append(WEIGHTED_COLUMN).append(" INTEGER")
                .append(");");
        // Plain CREATE TABLE with no IF NOT EXISTS, so this throws if the table already exists.
        // Call it only while the database is being created.
        db.execSQL(createPackagingTable.toString());
    }

    /**
     * Upgrades the Packaging table
     * @param db the SQLiteDatabase object to update the table on
     * @param oldVersion the old version of the table
     */
    public static void updateTable(SQLiteDatabase db, int oldVersion){
        // none yet
    }
}
