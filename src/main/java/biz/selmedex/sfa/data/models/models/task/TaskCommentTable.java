/*
 * Holds the SQLite table name and column names for task comments and the statement that builds the
 * table. createTable runs one CREATE TABLE with id as a TEXT primary key, the timestamp and sync
 * flag as INTEGER, and the rest as TEXT. updateTable ignores its arguments, so this layout stays
 * the same for every version.
 */
package biz.selmedex.sfa.data.models.models.task;

import android.database.sqlite.SQLiteDatabase;

/**
 * Class describes TaskComment table's constants, including create and update methods
 */
@SuppressWarnings("WeakerAccess")
public final class TaskCommentTable {
    public static final String NAME = "task_comments";

    public static final String ID_COLUMN = "id";
    public static final String TASK_ID_COLUMN = "taskId";
    public static final String COMMENT_COLUMN = "comment";
    public static final String CREATED_TIMESTAMP_COLUMN = "createdTimestamp";
    public static final String IMAGE_IDS_JSON_COLUMN = "imageIdsJson";
    public static final String CREATED_BY_USER_JSON_COLUMN = "createdByUserJson";
    public static final String IS_SYNCED_COLUMN = "isSynced";

    private TaskCommentTable() {
        // No instances
    }

    public static void createTable(SQLiteDatabase db) {
        // Has no IF NOT EXISTS, so calling it when the table already exists makes execSQL throw.
        db.execSQL("CREATE TABLE " + NAME + " ("
                + ID_COLUMN + " TEXT PRIMARY KEY,\n"
                + TASK_ID_COLUMN + " TEXT,\n"
                + COMMENT_COLUMN + " TEXT,\n"
                + CREATED_TIMESTAMP_COLUMN + " INTEGER,\n"
                + IMAGE_IDS_JSON_COLUMN + " TEXT,\n"
                + CREATED_BY_USER_JSON_COLUMN + " TEXT,\n"
                + IS_SYNCED_COLUMN + " INTEGER"
                + ");");
    }

    public static void updateTable(SQLiteDatabase db, int version) {
        // Do nothing
    }
}
