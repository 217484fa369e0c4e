/*
 * Provides the SQL to create and drop the histories table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы histories
 */

public class HistoriesTableUtil {

    @NonNull
    public static String create() {
        // Each history row belongs to an entity through entityId. It holds a typeId, a BIGINT
        // timestamp and a status with its description.
        return TableUtils.createTableDeprecated("histories",
                "entityId TEXT" +
                ", id TEXT" +
                ", typeId TEXT" +
                ", timestamp BIGINT" +
                ", statusId TEXT" +
                ", statusDescription TEXT"
        );
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("histories");
    }
}
