/*
 * Defines the debts table name and column names used by the Debt resolvers and creates the table
 * from them, so the schema and the queries stay in step through these shared constants.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class DebtTable {

    /**
     * The private constructor keeps the class as a holder of constants and static helpers.
     */
    private DebtTable() {

    }

    public static final String NAME = "debts";

    public static final String ID_COLUMN = "id";

    public static final String RELATIONSHIP_ID_COLUMN = "relationshipId";

    public static final String CURRENCY_ISO_COLUMN = "currencyIso";

    public static final String INVOICE_ID_COLUMN = "invoiceId";

    public static final String SUM_COLUMN = "sum";

    /**
     * With the constants below, the built text reads CREATE TABLE debts (id TEXT PRIMARY KEY,
     * relationshipId TEXT, currencyIso TEXT, invoiceId TEXT, sum REAL); with a newline after each
     * comma, and it fails if debts already exists.
     */
    public static void createTable(SQLiteDatabase db) {
        String debtsTableSql = new StringBuilder()
                .append("CREATE TABLE ")
                .append(NAME)
                .append(" (")
                // id
                .append(ID_COLUMN).append(" TEXT PRIMARY KEY,\n")
                // relationshipId
                .append(RELATIONSHIP_ID_COLUMN).append(" TEXT,\n")
                // currencyIso
                .append(CURRENCY_ISO_COLUMN).append(" TEXT,\n")
                // invoiceId
                .append(INVOICE_ID_COLUMN).append(" TEXT,\n")
                // sum
                .append(SUM_COLUMN).append(" REAL)")
                .append(";")
                .toString();

        db.execSQL(debtsTableSql);
    }

    public static void updateTable(SQLiteDatabase db, int oldVersion) {
    }
}
