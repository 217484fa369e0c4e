/*
 * Provides the SQL to create and drop the deliveryTypes table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы deliveryTypes
 */

public class DeliveryTypesTableUtil {

    @NonNull
    public static String create() {
        // orderIndex is an integer, so delivery types can be sorted numerically.
        return TableUtils.createTableDeprecated("deliveryTypes",
                "id TEXT" +
                        ", name TEXT" +
                        ", orderIndex INTEGER");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("deliveryTypes");
    }
}
