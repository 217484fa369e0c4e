/*
 * Holds the brandlines table name, its six column names and its create statement.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class BrandlineTable {

    private BrandlineTable() {
        /* No instances */
    }

    public static final String NAME = "brandlines";

    public static final String ID_COLUMN = "id";

    public static final String BRAND_ID_COLUMN = "brandId";

    public static final String NAME_COLUMN = "name";

    /**
     * Declared INTEGER in the create statement because the boolean hasImage is stored as 1 or 0.
     */
    public static final String HAS_IMAGE_COLUMN = "hasImage";

    public static final String PRICE_BY_PROPERTY_ID_COLUMN = "priceByPropertyId";

    public static final String BRANDLINE_GROUP_ID_COLUMN = "brandlineGroupId";


    public static void createTable(SQLiteDatabase database) {
        // id alone is the primary key. brandId and brandlineGroupId are plain TEXT columns with no
        // foreign key constraint declared.
        database.execSQL("CREATE TABLE " + NAME + " (" +
                ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                BRAND_ID_COLUMN + " TEXT,\n" +
                NAME_COLUMN + " TEXT,\n" +
                HAS_IMAGE_COLUMN + " INTEGER,\n" +
                PRICE_BY_PROPERTY_ID_COLUMN + " TEXT,\n" +
                BRANDLINE_GROUP_ID_COLUMN + " TEXT);");
    }

    public static void updateTable(SQLiteDatabase database, int oldVersion) {
    }
}
