/*
 * Builds the create and drop strings for promoOfferGiftPositions through the TableUtils helpers,
 * keyed by TABLE.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class PromoOfferGiftPositionTableUtil {
    private static final String TABLE = "promoOfferGiftPositions";

    interface Columns {
        String ID = "id";
        String PROMOTION_ID = "promotionId";
        String PRODUCT_ID = "productId";
        String CURRENCY_ID = "currencyId";
        String MIN_COUNT = "minCount";
        String REQUIRED = "required";
        String PRICE = "price";
    }

    @NonNull
    public static String create() {
        // productId and promotionId come before id here, so the table's column order differs from
        // the Columns interface. minCount and price are FLOAT, and required is a SMALLINT flag.
        return createTableDeprecated(TABLE, Columns.PRODUCT_ID + " TEXT, " +
                Columns.PROMOTION_ID + " TEXT, " +
                Columns.ID + " STRING, " +
                Columns.CURRENCY_ID + " TEXT, " +
                Columns.MIN_COUNT + " FLOAT, " +
                Columns.REQUIRED + " SMALLINT, " +
                Columns.PRICE + " FLOAT");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
