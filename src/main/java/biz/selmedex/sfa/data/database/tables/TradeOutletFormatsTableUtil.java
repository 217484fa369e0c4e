/*
 * Supplies the create and drop SQL for the trade_outlet_formats table, whose columns id, name and
 * vendorId are all TEXT, built through TableUtils.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class TradeOutletFormatsTableUtil {

    @NonNull
    public static String create() {
        return TableUtils.createTableDeprecated("trade_outlet_formats",
                "id TEXT, " +
                        "name TEXT, " +
                        "vendorId TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("trade_outlet_formats");
    }
}
