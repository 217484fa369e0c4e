/*
 * Builds the create and drop strings for promoOfferPositions. Its shape matches
 * promoOfferGiftPositions without the currency and price columns.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class PromoOfferPositionTableUtil {
    private static final String TABLE = "promoOfferPositions";

    interface Columns {
        String ID = "id";
        String PROMOTION_ID = "promotionId";
        String PRODUCT_ID = "productId";
        String MIN_COUNT = "minCount";
        String REQUIRED = "required";
    }

    @NonNull
    public static String create() {
        // The columns are laid out as productId, promotionId, id, minCount, required, which is not
        // the interface order. minCount is FLOAT, so it accepts fractional counts.
        return createTableDeprecated(TABLE, Columns.PRODUCT_ID + " TEXT, " +
                Columns.PROMOTION_ID + " TEXT, " +
                Columns.ID + " STRING, " +
                Columns.MIN_COUNT + " FLOAT, " +
                Columns.REQUIRED + " SMALLINT");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
