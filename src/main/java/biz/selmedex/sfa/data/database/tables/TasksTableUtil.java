/*
 * Supplies the create and drop SQL strings for the tasks table; both methods pass the literal
 * tasks to TableUtils and only return text for a caller to run.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class TasksTableUtil {

    @NonNull
    public static String create() {
        // All four timestamps are BIGINT; createdByUserJson and imageIdsJson are TEXT holding
        // serialized values, and confirmImageRequired is a SMALLINT flag.
        return TableUtils.createTableDeprecated("tasks",
                "id TEXT, " +
                        "dateTillTimestamp BIGINT, " +
                        "dateFromTimestamp BIGINT, " +
                        "createdTimestamp BIGINT, " +
                        "updatedTimestamp BIGINT, " +
                        "createdByUserJson TEXT, " +
                        "description TEXT, " +
                        "tradeOutletId TEXT, " +
                        "name TEXT, " +
                        "statusId TEXT, " +
                        "isSynced INTEGER, " +
                        "confirmImageRequired SMALLINT, " +
                        "imageIdsJson TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("tasks");
    }
}
