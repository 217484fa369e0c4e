/*
 * Builds the create and drop strings for promotionsTradeOutlets. It is a two-column table that
 * pairs a promotionId with a tradeOutletId.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class PromotionsTradeOutletsTableUtil {
    private static final String TABLE = "promotionsTradeOutlets";

    /**
     * Columns is private here, unlike the other tables, so these names can be used only inside
     * this class.
     */
    private interface Columns {
        String PROMOTION_ID = "promotionId";
        String TRADE_OUTLET_ID = "tradeOutletId";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE, Columns.PROMOTION_ID + " TEXT, " +
                Columns.TRADE_OUTLET_ID + " TEXT");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
