/*
 * Provides the SQL to create and drop the single-column availableBrand table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы availableBrand
 */

public class AvailableBrandTableUtil {

    @NonNull
    public static String create() {
        // The only column is brandId. The table lists brand ids and nothing else.
        return TableUtils.createTableDeprecated("availableBrand", "brandId TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("availableBrand");
    }
}
