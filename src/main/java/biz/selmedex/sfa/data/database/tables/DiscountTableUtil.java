/*
 * Provides the SQL to create and drop the discounts table through TableUtils.createTable.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы Discounts
 */

public class DiscountTableUtil {

    @NonNull
    public static String create() {
        // id is the primary key, so a plain insert of a second row with the same id fails. percent
        // is a FLOAT attached to a groupId or a brandId under a relationshipId.
        return TableUtils.createTable(
                "discounts",
                "id TEXT PRIMARY KEY" +
                ", groupId TEXT" +
                ", brandId TEXT" +
                ", percent FLOAT" +
                ", relationshipId TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("discounts");
    }
}
