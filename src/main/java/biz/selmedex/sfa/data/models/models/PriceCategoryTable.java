/*
 * Names the price_category_types table and its four columns. It creates the table with id as a
 * text primary key and orderIndex as a nullable integer. The resolvers and the StorIO annotations
 * on PriceCategory refer to these constants.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class PriceCategoryTable {

    private PriceCategoryTable() {
    }

    public static final String NAME = "price_category_types";

    public static final String ID_COLUMN = "id";
    public static final String VENDOR_ID_COLUMN = "vendorId";
    public static final String NAME_COLUMN = "name";
    public static final String ORDER_INDEX_COLUMN = "orderIndex";

    public static void createTable(SQLiteDatabase database) {
        database.execSQL("CREATE TABLE " + NAME + " ("
                + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + VENDOR_ID_COLUMN + " TEXT,\n"
                + NAME_COLUMN + " TEXT,\n"
                + ORDER_INDEX_COLUMN + " INTEGER"
                + ");");
    }

    /**
     * Changes nothing for any old version.
     */
    public static void updateTable(SQLiteDatabase database, int oldVersion) {
    }
}
