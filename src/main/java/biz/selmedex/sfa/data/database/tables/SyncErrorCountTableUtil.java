/*
 * Supplies the create and drop SQL for the SyncErrorCount table, whose rows hold an INTEGER count,
 * an errors TEXT value and the entityId they refer to.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class SyncErrorCountTableUtil {

    @NonNull
    public static String create() {
        return TableUtils.createTableDeprecated("SyncErrorCount",
                "count INTEGER, " +
                        "errors TEXT, " +
                        "entityId TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("SyncErrorCount");
    }
}
