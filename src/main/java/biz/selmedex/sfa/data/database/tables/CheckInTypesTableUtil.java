/*
 * Provides the SQL to create and drop the check_in_type table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы check_in_type
 */

public class CheckInTypesTableUtil {

    @NonNull
    public static String create() {
        // Three SMALLINT columns (forOffice, forTradeOutlet, forWarehouse) mark where each
        // check-in type applies. A type can set more than one of them.
        return TableUtils.createTableDeprecated("check_in_type",
                "id TEXT" +
                        ", name TEXT" +
                        ", forOffice SMALLINT" +
                        ", forTradeOutlet SMALLINT" +
                        ", forWarehouse SMALLINT" +
                        ", vendorId TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("check_in_type");
    }
}
