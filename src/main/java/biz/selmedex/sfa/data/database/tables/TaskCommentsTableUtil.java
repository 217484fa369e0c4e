/*
 * Returns the create and drop SQL for the task_comments table, built by TableUtils from one shared
 * table name.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class TaskCommentsTableUtil {

    @NonNull
    public static String create() {
        // Each comment row points to its task by taskId; author and image ids are serialized into
        // TEXT Json columns.
        return TableUtils.createTableDeprecated("task_comments",
                "id TEXT, " +
                        "taskId TEXT, " +
                        "createdTimestamp BIGINT, " +
                        "createdByUserJson TEXT, " +
                        "imageIdsJson TEXT, " +
                        "isSynced INTEGER, " +
                        "comment TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("task_comments");
    }
}
