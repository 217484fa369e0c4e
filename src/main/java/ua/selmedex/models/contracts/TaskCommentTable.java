/*
 * Names the task_comments table and its columns, as bare names and as table-qualified names.
 */
package ua.selmedex.models.contracts;

public interface TaskCommentTable {
    String NAME = "task_comments";

    interface Column {
        String COMMENT = "comment";
        String CREATED_BY_USER_JSON = "createdByUserJson";
        /**
         * createdTimestamp and isSynced share their bare spellings with the tasks table. When both
         * are referenced together, only the qualified forms tell them apart.
         */
        String CREATED_TIMESTAMP = "createdTimestamp";
        String ID = "id";
        String IMAGE_IDS_JSON = "imageIdsJson";
        String IS_SYNCED = "isSynced";
        String TASK_ID = "taskId";
    }

    /**
     * Built as NAME, a dot and the column, for example "task_comments.taskId".
     */
    interface FullColumn {
        String COMMENT = NAME + "." + Column.COMMENT;
        String CREATED_BY_USER_JSON = NAME + "." + Column.CREATED_BY_USER_JSON;
        String CREATED_TIMESTAMP = NAME + "." + Column.CREATED_TIMESTAMP;
        String ID = NAME + "." + Column.ID;
        String IMAGE_IDS_JSON = NAME + "." + Column.IMAGE_IDS_JSON;
        String IS_SYNCED = NAME + "." + Column.IS_SYNCED;
        String TASK_ID = NAME + "." + Column.TASK_ID;
    }
}
