/*
 * Provides the SQL to create and drop the entityProperties table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы entityProperties
 */

public class EntityPropertiesTableUtil {

    @NonNull
    public static String create() {
        // entityType, entityDataType and valueLookup are integer codes. required is a SMALLINT
        // flag for properties that must have a value.
        return TableUtils.createTableDeprecated("entityProperties",
                "id TEXT" +
                        ", name TEXT" +
                        ", entityType INTEGER" +
                        ", entityDataType INTEGER" +
                        ", valueLookup INTEGER" +
                        ", required SMALLINT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("entityProperties");
    }
}
