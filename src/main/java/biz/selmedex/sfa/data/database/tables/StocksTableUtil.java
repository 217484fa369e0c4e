/*
 * Returns the create and drop SQL for the stocks table, built by TableUtils; each row pairs
 * warehouseId and productId TEXT values with an INTEGER amount.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class StocksTableUtil {

    @NonNull
    public static String create() {
        return TableUtils.createTableDeprecated("stocks",
                "warehouseId TEXT, " +
                        "id TEXT, " +
                        "productId TEXT, " +
                        "amount INTEGER");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("stocks");
    }
}
