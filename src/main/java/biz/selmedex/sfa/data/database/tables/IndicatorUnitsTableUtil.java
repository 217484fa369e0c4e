/*
 * Provides the SQL to create and drop the indicatorUnits table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы indicatorUnits
 */

public class IndicatorUnitsTableUtil {

    @NonNull
    public static String create() {
        // Each unit belongs to an indicator through indicatorId. It is sorted by an integer
        // orderIndex and keeps its value and measure as text.
        return TableUtils.createTableDeprecated("indicatorUnits",
                "id TEXT" +
                ", indicatorId TEXT" +
                ", iconUrl TEXT" +
                ", measure TEXT" +
                ", name TEXT" +
                ", orderIndex INTEGER" +
                ", value TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("indicatorUnits");
    }
}
