/*
 * Holds the availableBrand table and column names shared by the model and its resolvers, and
 * creates the table with brandId as a text primary key.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class AvailableBrandTable {

    public static final String NAME = "availableBrand";

    public static final String BRAND_ID_COLUMN = "brandId";

    private AvailableBrandTable() {
    }

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + NAME + " ("
                + BRAND_ID_COLUMN + " TEXT PRIMARY KEY"
                + ");");
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {

    }

}
