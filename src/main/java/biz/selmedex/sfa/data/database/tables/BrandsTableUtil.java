/*
 * Provides the SQL to create and drop the brands table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы Brands
 */

public class BrandsTableUtil {

    @NonNull
    public static String create() {
        // Each brand row stores its id, the vendorId it belongs to and a name, all as text.
        return TableUtils.createTableDeprecated("brands",
                "id TEXT" +
                ", vendorId TEXT" +
                ", name TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("brands");
    }
}
