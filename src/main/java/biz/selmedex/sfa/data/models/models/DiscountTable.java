/*
 * Names the discounts table and its columns for the Discount resolvers and creates the table from
 * these names, so the schema and every query change together when a constant is edited.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class DiscountTable {

    /**
     * The private constructor keeps the class as a holder of constants and static helpers.
     */
    private DiscountTable() {

    }

    public static final String NAME = "discounts";

    public static final String GROUP_ID_COLUMN = "groupId";

    public static final String BRAND_ID_COLUMN = "brandId";

    public static final String RELATIONSHIP_ID_COLUMN = "relationshipId";

    public static final String ID_COLUMN = "id";

    public static final String PERCENT_COLUMN = "percent";

    /**
     * Builds CREATE TABLE discounts (groupId TEXT, brandId TEXT, relationshipId TEXT, id TEXT
     * PRIMARY KEY, percent REAL); with a newline after each comma; this fails if the table already
     * exists.
     */
    public static void createTable(SQLiteDatabase db) {
        String debtsTableSql = new StringBuilder()
                .append("CREATE TABLE ")
                .append(NAME)
                .append(" (")
                // groupId
                .append(GROUP_ID_COLUMN).append(" TEXT,\n")
                // brandId
                .append(BRAND_ID_COLUMN).append(" TEXT,\n")
                // relationshipId
                .append(RELATIONSHIP_ID_COLUMN).append(" TEXT,\n")
                // id
                .append(ID_COLUMN).append(" TEXT PRIMARY KEY,\n")
                // percent
                .append(PERCENT_COLUMN).append(" REAL)")
                .append(";")
                .toString();

        db.execSQL(debtsTableSql);
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }
}
