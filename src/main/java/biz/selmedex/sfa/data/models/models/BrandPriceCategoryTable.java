/*
 * Holds the table name, the column names and the create statement for the brandPriceCategories
 * table, whose rows carry a relationship id, a brand id and a price category id.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class BrandPriceCategoryTable {

    private BrandPriceCategoryTable() {
        /* No instances */
    }

    public static final String NAME = "brandPriceCategories";

    public static final String ID_COLUMN = "id";

    public static final String RELATIONSHIP_ID_COLUMN = "relationshipId";

    public static final String BRAND_ID_COLUMN = "brandId";

    public static final String PRICE_CATEGORY_ID_COLUMN = "priceCategoryId";

    public static void createTable(SQLiteDatabase database) {
        // The id column is the table's only primary key, so a plain insert of an id that is
        // already stored fails with a constraint error; every column is stored as TEXT.
        database.execSQL("CREATE TABLE " + NAME + " (" +
                ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                RELATIONSHIP_ID_COLUMN + " TEXT,\n" +
                BRAND_ID_COLUMN + " TEXT,\n" +
                PRICE_CATEGORY_ID_COLUMN + " TEXT);");
    }

    public static void updateTable(SQLiteDatabase database, int oldVersion) {
    }
}
