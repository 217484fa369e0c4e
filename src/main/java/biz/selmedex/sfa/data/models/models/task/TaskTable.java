/*
 * Defines the tasks table: its name, one constant per column, and the SQL that builds it. The get,
 * put and delete resolvers share these column constants, so renaming one changes both the schema
 * and every mapping that reads or writes it. On a database that already exists, the stored column
 * keeps its old name, because updateTable changes nothing. createTable makes id a TEXT primary key
 * and stores the timestamps and the two flags as INTEGER. The rest, including the JSON strings,
 * are stored as TEXT.
 */
package biz.selmedex.sfa.data.models.models.task;

import android.database.sqlite.SQLiteDatabase;

/**
 * Class describes Task table's constants, including create and update methods
 */
@SuppressWarnings("WeakerAccess")
public final class TaskTable {
    public static final String NAME = "tasks";

    public static final String ID_COLUMN = "id";
    public static final String TRADE_OUTLET_ID_COLUMN = "tradeOutletId";
    public static final String NAME_COLUMN = "name";
    public static final String DESCRIPTION_COLUMN = "description";
    public static final String CREATED_TIMESTAMP_COLUMN = "createdTimestamp";
    public static final String UPDATED_TIMESTAMP_COLUMN = "updatedTimestamp";
    public static final String DATE_FROM_TIMESTAMP_COLUMN = "dateFromTimestamp";
    public static final String CONFIRM_IMAGE_REQUIRED_COLUMN = "confirmImageRequired";
    public static final String DATE_TILL_TIMESTAMP_COLUMN = "dateTillTimestamp";
    public static final String STATUS_ID_COLUMN = "statusId";
    public static final String CREATED_BY_USER_JSON_COLUMN = "createdByUserJson";
    public static final String IMAGE_IDS_JSON_COLUMN = "imageIdsJson";
    public static final String IS_SYNCED_COLUMN = "isSynced";

    private TaskTable() {
        // No instances
    }

    public static void createTable(SQLiteDatabase db) {
        // execSQL fails if a tasks table already exists, because the statement has no IF NOT
        // EXISTS; the newlines are only whitespace in the SQL.
        db.execSQL("CREATE TABLE " + NAME + " ("
                + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + TRADE_OUTLET_ID_COLUMN + " TEXT,\n"
                + NAME_COLUMN + " TEXT,\n"
                + DESCRIPTION_COLUMN + " TEXT,\n"
                + CREATED_TIMESTAMP_COLUMN + " INTEGER,\n"
                + UPDATED_TIMESTAMP_COLUMN + " INTEGER,\n"
                + DATE_FROM_TIMESTAMP_COLUMN + " INTEGER,\n"
                + CONFIRM_IMAGE_REQUIRED_COLUMN + " INTEGER,\n"
                + DATE_TILL_TIMESTAMP_COLUMN + " INTEGER,\n"
                + STATUS_ID_COLUMN + " TEXT,\n"
                + CREATED_BY_USER_JSON_COLUMN + " TEXT,\n"
                + IMAGE_IDS_JSON_COLUMN + " TEXT,\n"
                + IS_SYNCED_COLUMN + " INTEGER"
                + ");");
    }

    public static void updateTable(SQLiteDatabase db, int version) {
        // Do nothing
    }
}
