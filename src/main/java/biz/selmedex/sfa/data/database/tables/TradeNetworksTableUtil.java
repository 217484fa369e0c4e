/*
 * Returns the create and drop SQL for the tradeNetworks table; rows hold id, name and vendorId as
 * TEXT, plus a propertiesJson TEXT column for serialized properties.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class TradeNetworksTableUtil {

    @NonNull
    public static String create() {
        return TableUtils.createTableDeprecated("tradeNetworks",
                "id TEXT, " +
                        "name TEXT, " +
                        "vendorId TEXT, " +
                        "propertiesJson TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("tradeNetworks");
    }
}
