/*
 * Holds the availableProduct table and column names shared by the model and its resolvers, and
 * creates the table with productId as a text primary key.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class AvailableProductTable {

    public static final String NAME = "availableProduct";

    public static final String PRODUCT_ID_COLUMN = "productId";

    private AvailableProductTable() {
    }

    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + NAME + " ("
                + PRODUCT_ID_COLUMN + " TEXT PRIMARY KEY"
                + ");");
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {

    }

}
