/*
 * Returns the create and drop SQL for the trade_outlet_categories table; the table name differs
 * from the class name, and all three columns are TEXT.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class TradeOutletsCategoriesTableUtil {

    @NonNull
    public static String create() {
        return TableUtils.createTableDeprecated("trade_outlet_categories",
                "id TEXT, " +
                        "name TEXT, " +
                        "vendorId TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("trade_outlet_categories");
    }
}
