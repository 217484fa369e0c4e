/*
 * Provides the SQL to create and drop the single-column availableProduct table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы availableProduct
 */

public class AvailableProductTableUtil {

    @NonNull
    public static String create() {
        // The only column is productId, so a row holds just one product id.
        return TableUtils.createTableDeprecated("availableProduct", "productId TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("availableProduct");
    }
}
