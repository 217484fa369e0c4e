/*
 * Names the productSetPositions table and its columns, and creates the table used by the position
 * resolvers.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class ProductSetPositionTable {

    private ProductSetPositionTable() {
    }

    public static final String NAME = "productSetPositions";
    public static final String ID_COLUMN = "id";
    public static final String PRODUCT_SET_ID_COLUMN = "productSetId";
    public static final String PRODUCT_ID_COLUMN = "productId";
    public static final String AMOUNT_COLUMN = "amount";

    /**
     * id is the TEXT primary key. productSetId and productId are plain TEXT with no foreign-key
     * constraint, and amount is REAL.
     */
    public static void createTable(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE " + ProductSetPositionTable.NAME + " (" +
                ProductSetPositionTable.ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                ProductSetPositionTable.PRODUCT_SET_ID_COLUMN + " TEXT,\n" +
                ProductSetPositionTable.PRODUCT_ID_COLUMN + " TEXT,\n" +
                ProductSetPositionTable.AMOUNT_COLUMN + " REAL" +
                ");");
    }

    /**
     * Leaves the table unchanged for every oldVersion.
     */
    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }
}
