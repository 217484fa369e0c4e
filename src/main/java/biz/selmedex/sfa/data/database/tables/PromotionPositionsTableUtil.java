/*
 * Builds the create and drop strings for promotionPositions through the TableUtils helpers. Each
 * row links a promotionId and a productId with a discount and prices.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class PromotionPositionsTableUtil {
    private static final String TABLE = "promotionPositions";

    interface Columns {
        String ID = "id";
        String PROMOTION_ID = "promotionId";
        String PRODUCT_ID = "productId";
        String DISCOUNT = "discount";
        String PRICES_JSON = "pricesJson";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE, Columns.ID + " TEXT, " +
                Columns.PROMOTION_ID + " TEXT, " +
                Columns.PRODUCT_ID + " TEXT, " +
                Columns.DISCOUNT + " FLOAT, " +
                Columns.PRICES_JSON + " TEXT");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
