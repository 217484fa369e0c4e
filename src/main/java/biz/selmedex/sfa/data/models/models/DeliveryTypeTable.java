/*
 * Names the deliveryTypes table and its columns for the DeliveryType resolvers and creates the
 * table from those names, so a renamed constant changes both the schema and the queries together.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class DeliveryTypeTable {

    /**
     * The private constructor keeps the class as a holder of constants and static helpers.
     */
    private DeliveryTypeTable() {

    }

    public static final String NAME = "deliveryTypes";

    public static final String ID_COLUMN = "id";

    public static final String NAME_COLUMN = "name";

    public static final String ORDER_INDEX_COLUMN = "orderIndex";

    /**
     * Builds CREATE TABLE deliveryTypes (id TEXT PRIMARY KEY, name TEXT, orderIndex INTEGER); with
     * a newline after each comma; it fails if the table already exists.
     */
    public static void createTable(SQLiteDatabase db) {
        String debtsTableSql = new StringBuilder()
                .append("CREATE TABLE ")
                .append(NAME)
                .append(" (")
                // id
                .append(ID_COLUMN).append(" TEXT PRIMARY KEY,\n")
                // name
                .append(NAME_COLUMN).append(" TEXT,\n")
                // orderIndex
                .append(ORDER_INDEX_COLUMN).append(" INTEGER)")
                .append(";")
                .toString();

        db.execSQL(debtsTableSql);
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }
}
