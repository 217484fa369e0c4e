/*
 * Holds the currencies table name and column names and builds its CREATE TABLE statement, which
 * has isoCode as a text primary key followed by a text name.
 */
package biz.selmedex.sfa.data.models.models;

import android.database.sqlite.SQLiteDatabase;

public final class CurrencyTable {

    private CurrencyTable() {
    }

    public static final String NAME = "currencies";

    public static final String ISO_CODE_COLUMN = "isoCode";
    public static final String NAME_COLUMN = "name";

    public static void createTable(final SQLiteDatabase db) {
        final StringBuilder sb = new StringBuilder();

        sb.append("CREATE TABLE ");
        sb.append(NAME);
        sb.append(" (");

        sb.append(ISO_CODE_COLUMN);
        sb.append(" TEXT PRIMARY KEY,\n");

        sb.append(NAME_COLUMN);
        sb.append(" TEXT");
        sb.append(");");

        db.execSQL(sb.toString());
    }

    /**
     * Does nothing for any oldVersion, so an upgrade keeps the currencies table as it was created.
     */
    public static void updateTable(final SQLiteDatabase db, int oldVersion) {
        // no schema changes to apply
    }

}
