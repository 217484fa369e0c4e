/*
 * Supplies the create and drop SQL for the tradeOutletPromoOffer table, whose rows pair a
 * tradeOutletId with a promoOfferId; the column list declares no constraint against duplicate
 * pairs.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.data.database.tables.utils.TableUtils;

public class TradeOutletPromoOfferTableUtil {

    @NonNull
    public static String create() {
        return TableUtils.createTableDeprecated("tradeOutletPromoOffer",
                "id TEXT, " +
                        "tradeOutletId TEXT, " +
                        "promoOfferId TEXT");
    }

    @NonNull
    public static String drop() {
        return TableUtils.dropTable("tradeOutletPromoOffer");
    }
}
