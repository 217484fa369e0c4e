package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

/**
 * DB's table for relation between group and price category
 */
public final class GroupPriceCategoryTable {

    public static final String ID_COLUMN = "id";
    public static final String RELATIONSHIP_ID_COLUMN = "relationshipId";
    public static final String GROUP_ID_COLUMN = "groupId";
    public static final String PRICE_CATEGORY_ID_COLUMN = "priceCategoryId";

    public static final String NAME = "groupPriceCategories";

    private GroupPriceCategoryTable() {}

    /**
     * Creates group and price category relation table in the given database
     *
     * @param db the database with group price category table
     */
    public static void createTable(SQLiteDatabase db) {
        // id is the primary key. The other columns have no constraints, so the same group and
        // price category pair can be stored under different ids.
        db.execSQL("CREATE TABLE " + NAME + " ("
                + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + RELATIONSHIP_ID_COLUMN + " TEXT,\n"
                + GROUP_ID_COLUMN + " TEXT,\n"
                + PRICE_CATEGORY_ID_COLUMN + " TEXT"
                + ");");
    }

    /**
     * Hook for updating group price category relation table to a new version; currently does nothing
     *
     * @param db the database with group price category table
     * @param newVersion the new version of db
     */
    public static void updateTable(SQLiteDatabase db, int newVersion) {

    }
}
