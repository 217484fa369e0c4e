/*
 * Provides the SQL to create and drop the single-column brandlineGroups table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL for create/drop Brandline groups table
 */

public class BrandlineGroupTableUtil {

    /**
     * Constructing the class throws IllegalStateException, so it can be used only through its
     * static methods.
     */
    public BrandlineGroupTableUtil() {
        throw new IllegalStateException("No instances can be created");
    }

    @NonNull
    public static String create() {
        return TableUtils.createTableDeprecated("brandlineGroups", "id TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("brandlineGroups");
    }
}
