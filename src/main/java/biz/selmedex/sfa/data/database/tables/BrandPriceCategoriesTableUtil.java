/*
 * Provides the SQL to create and drop the brandPriceCategories table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы brandPriceCategories
 */

public class BrandPriceCategoriesTableUtil {

    @NonNull
    public static String create() {
        // Each row links a relationshipId and a brandId to a priceCategoryId. All ids are stored
        // as text.
        return TableUtils.createTableDeprecated("brandPriceCategories",
                "id TEXT" +
                ", relationshipId TEXT" +
                ", brandId TEXT" +
                ", priceCategoryId TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("brandPriceCategories");
    }
}
