/*
 * Provides the SQL to create and drop the indicators table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы indicators
 */

public class IndicatorsTableUtil {

    @NonNull
    public static String create() {
        // Each indicator stores a hexColor string, a name and an orderIndex, all as text.
        return TableUtils.createTableDeprecated("indicators",
                "id TEXT" +
                ", hexColor TEXT" +
                ", name TEXT" +
                ", orderIndex TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("indicators");
    }
}
