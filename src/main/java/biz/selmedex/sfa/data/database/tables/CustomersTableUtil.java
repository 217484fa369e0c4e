/*
 * Provides the SQL to create and drop the customers table through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

/**
 * SQL для создания/удаления таблицы Customers
 */

public class CustomersTableUtil {

    @NonNull
    public static String create() {
        // The location is kept as a JSON string in locationJson, so reading it requires parsing.
        // tradeNetworkId links a customer to a network by its id.
        return TableUtils.createTableDeprecated("customers",
                "id TEXT" +
                ", name TEXT" +
                ", vendorId TEXT" +
                ", taxNumber TEXT" +
                ", locationJson TEXT" +
                ", tradeNetworkId TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("customers");
    }
}
