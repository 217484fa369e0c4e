/*
 * Provides the SQL to create and drop the availableGroup table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы availableGroup
 */

public class AvailableGroupTableUtil {

    @NonNull
    public static String create() {
        // Each row pairs a groupId with an integer level. The concatenated string must keep a
        // comma before each added column.
        return
                TableUtils.createTableDeprecated("availableGroup",
                        "groupId TEXT" +
                        ", level INTEGER");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("availableGroup");
    }
}
