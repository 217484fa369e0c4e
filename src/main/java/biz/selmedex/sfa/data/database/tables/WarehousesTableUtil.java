/*
 * Supplies the create and drop SQL for the warehouses table, whose rows hold id, name and a
 * locationJson TEXT column.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class WarehousesTableUtil {

    @NonNull
    public static String create() {
        return TableUtils.createTableDeprecated("warehouses",
                "id TEXT, " +
                        "name TEXT, " +
                        "locationJson TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("warehouses");
    }
}
