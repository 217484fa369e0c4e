/*
 * Holds the category table's name and column constants, which the model's annotations, the
 * resolvers and the JSON keys all share, and creates the table. The id column is the primary key,
 * so an existing id has to go through the update path instead of a second insert. updateTable
 * leaves the table as it is for any old version.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

/**
 * Contains scheme of trade outlet category table
 */
public final class TradeOutletCategoryTable {

    private TradeOutletCategoryTable() {
        // No instance
    }

    /**
     * Table name
     */
    public static final String NAME = "trade_outlet_categories";

    /**
     * Column identifier
     */
    public static final String ID_COLUMN = "id";

    /**
     * Column vendor
     */
    public static final String VENDOR_ID_COLUMN = "vendorId";

    /**
     * Column name
     */
    public static final String NAME_COLUMN = "name";

    public static void createTable(final SQLiteDatabase db) {
        // The column types follow the model: all three are TEXT, and id is the PRIMARY KEY that
        // the resolvers' "id = ?" clauses rely on.
        db.execSQL("CREATE TABLE " + NAME + " (" + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + VENDOR_ID_COLUMN + " TEXT,\n"
                + NAME_COLUMN + " TEXT);");
    }

    /**
     * Leaves the schema unchanged whatever oldVersion is, so a schema change here needs explicit
     * migration statements.
     */
    public static void updateTable(final SQLiteDatabase db, final int oldVersion) {
    }
}
