/*
 * Holds the table and column names for promotions, shared by the three resolvers, and the SQL that
 * creates the table. Text id is the primary key. The two timestamps and orderIndex are INTEGER,
 * and highlight and hidden are INTEGER holding 1 or 0.
 */
package biz.selmedex.sfa.data.models.models.promotions;

import android.database.sqlite.SQLiteDatabase;

public final class PromotionTable {

    private PromotionTable() {}

    public static final String NAME = "promotions";

    public static final String ID_COLUMN = "id";

    public static final String VENDOR_ID_COLUMN = "vendorId";

    public static final String NAME_COLUMN = "name";

    public static final String DESCRIPTION_COLUMN = "description";

    public static final String DATE_FROM_TIMESTAMP_COLUMN = "dateFromTimestamp";

    public static final String DATE_TILL_TIMESTAMP_COLUMN = "dateTillTimestamp";

    public static final String ORDER_INDEX_COLUMN = "orderIndex";

    public static final String HIGHLIGHT_COLUMN = "highlight";

    public static final String HIDDEN_COLUMN = "hidden";

    /**
     * CREATE TABLE is used without IF NOT EXISTS, so this must run only while the table does not
     * exist yet, or execSQL throws.
     */
    public static void createTable(SQLiteDatabase db) {
        final String createQuery =
                "CREATE TABLE " + NAME + " (" +
                        ID_COLUMN + " TEXT PRIMARY KEY,\n" +
                        VENDOR_ID_COLUMN + " TEXT,\n" +
                        NAME_COLUMN + " TEXT,\n" +
                        DESCRIPTION_COLUMN + " TEXT,\n" +
                        DATE_FROM_TIMESTAMP_COLUMN + " INTEGER,\n" +
                        DATE_TILL_TIMESTAMP_COLUMN + " INTEGER,\n" +
                        ORDER_INDEX_COLUMN + " INTEGER,\n" +
                        HIGHLIGHT_COLUMN + " INTEGER,\n" +
                        HIDDEN_COLUMN + " INTEGER" + ");";
        db.execSQL(createQuery);
    }

    /**
     * No schema change is made for any version number passed in.
     */
    public static void updateTable(SQLiteDatabase db, int version) {
    }
}
