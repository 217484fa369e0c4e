/*
 * Provides the SQL to create and drop the groups table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы Groups
 */

public class GroupsTableUtil {

    @NonNull
    public static String create() {
        // Groups form a tree through parentId, and level records the depth of each group.
        return TableUtils.createTableDeprecated("groups",
                "id TEXT" +
                ", name TEXT" +
                ", level INTEGER" +
                ", parentId TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("groups");
    }
}
