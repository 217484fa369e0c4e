/*
 * Returns the create and drop SQL for the tradeOutletProductSets table, whose rows pair a
 * tradeOutletId with a productSetId; the column list declares no constraint against duplicate
 * pairs.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class TradeOutletProductSetsTableUtil {

    @NonNull
    public static String create() {
        return TableUtils.createTableDeprecated("tradeOutletProductSets",
                "id TEXT, " +
                        "tradeOutletId TEXT, " +
                        "productSetId TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("tradeOutletProductSets");
    }
}
