/*
 * Holds the products table's name and column names as constants, plus the SQL that creates the
 * table. Both Product resolvers build their queries and column maps from these constants. Each
 * column's name is defined in one place, so the CREATE statement, the cursor reads and the written
 * values stay in step.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class ProductTable {

    /**
     * This is the table name, not to be confused with NAME_COLUMN, the column that stores a
     * product's name.
     */
    public static final String NAME = "products";

    public static final String ID_COLUMN = "id";
    public static final String GROUP_ID_COLUMN = "groupId";
    public static final String BRAND_ID_COLUMN = "brandId";
    public static final String BRANDLINE_ID_COLUMN = "brandlineId";
    public static final String NAME_COLUMN = "name";
    public static final String DEFAULT_PACKAGING_ID_COLUMN = "defaultPackagingId";
    public static final String ARTICLE_COLUMN = "article";
    public static final String HAS_IMAGE_COLUMN = "hasImage";
    public static final String IN_BOX_COLUMN = "inBox";
    public static final String ACTIVE_COLUMN = "active";
    public static final String WEIGHTED_COLUMN = "weighted";
    public static final String BARCODE_COLUMN = "barcode";
    public static final String MIN_ORDER_COLUMN = "minOrder";
    public static final String MULTIPLICITY_COLUMN = "multiplicity";
    public static final String PRODUCT_PACKAGINGS_JSON_COLUMN = "productPackagingsJson";
    public static final String IMAGES_JSON_COLUMN = "imagesJson";
    public static final String PROPERTIES_JSON_COLUMN = "propertiesJson";
    public static final String EXPIRATION_DATE_COLUMN = "expirationDate";
    public static final String F_1_NOT_ENABLED_COLUMN = "f1NotEnabled";
    public static final String F_2_NOT_ENABLED_COLUMN = "f2NotEnabled";
    public static final String VERSION_COLUMN = "version";

    /**
     * The private constructor is there because the class only groups static members and is never
     * instantiated.
     */
    private ProductTable() {
    }

    public static void createTable(SQLiteDatabase database) {
        // id is TEXT PRIMARY KEY, so no two rows share an id and the resolvers' id = ? clause hits
        // at most one row. Flags are INTEGER 0/1, quantities are REAL, and packagings, images and
        // properties are kept as JSON text. CREATE TABLE without IF NOT EXISTS fails if the table
        // already exists.
        database.execSQL("CREATE TABLE " + NAME + " ("
                + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + GROUP_ID_COLUMN + " TEXT,\n"
                + BRAND_ID_COLUMN + " TEXT,\n"
                + BRANDLINE_ID_COLUMN + " TEXT,\n"
                + NAME_COLUMN + " TEXT,\n"
                + DEFAULT_PACKAGING_ID_COLUMN + " TEXT,\n"
                + ARTICLE_COLUMN + " TEXT,\n"
                + HAS_IMAGE_COLUMN + " INTEGER,\n"
                + IN_BOX_COLUMN + " REAL,\n"
                + ACTIVE_COLUMN + " INTEGER,\n"
                + WEIGHTED_COLUMN + " INTEGER,\n"
                + BARCODE_COLUMN + " TEXT,\n"
                + MIN_ORDER_COLUMN + " REAL,\n"
                + MULTIPLICITY_COLUMN + " REAL,\n"
                + PRODUCT_PACKAGINGS_JSON_COLUMN + " TEXT,\n"
                + IMAGES_JSON_COLUMN + " TEXT,\n"
                + PROPERTIES_JSON_COLUMN + " TEXT,\n"
                + EXPIRATION_DATE_COLUMN + " TEXT,\n"
                + F_1_NOT_ENABLED_COLUMN + " INTEGER,\n"
                + F_2_NOT_ENABLED_COLUMN + " INTEGER,\n"
                + VERSION_COLUMN + " INTEGER"
                + ");");
    }

    public static void updateTable(SQLiteDatabase db, int version) {
    }
}
