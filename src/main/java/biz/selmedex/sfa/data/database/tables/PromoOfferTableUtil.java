/*
 * Builds the create and drop strings for the promoOffer table through the TableUtils helpers. Each
 * row holds an offer's validity window, sort index, name, SKU and gift count limits, and discount.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class PromoOfferTableUtil {
    private static final String TABLE = "promoOffer";

    interface Columns {
        String ID = "id";
        String DATE_TILL_TIMESTAMP = "dateTillTimestamp";
        String DATE_FROM_TIMESTAMP = "dateFromTimestamp";
        String ORDER_INDEX = "orderIndex";
        String DESCRIPTION = "description";
        String NAME = "name";
        String MIN_SKU_COUNT = "minSkuCount";
        String MAX_SKU_COUNT = "maxSkuCount";
        String MIN_GIFT_COUNT = "minGiftCount";
        String MAX_GIFT_COUNT = "maxGiftCount";
        String DISCOUNT = "discount";
    }

    @NonNull
    public static String create() {
        // Each type keyword here starts the next line, so the pairs are split across lines. The
        // column order is id, dateTillTimestamp, dateFromTimestamp, orderIndex, description, name,
        // then the four count limits and discount. Note that the till column comes before the from
        // column.
        return createTableDeprecated(TABLE, Columns.ID + " TEXT, " + Columns.DATE_TILL_TIMESTAMP +
                " BIGINT, " + Columns.DATE_FROM_TIMESTAMP + " BIGINT, " + Columns.ORDER_INDEX +
                " INT, " + Columns.DESCRIPTION + " TEXT, " + Columns.NAME +
                " TEXT, " + Columns.MIN_SKU_COUNT + " FLOAT, " + Columns.MAX_SKU_COUNT +
                " FLOAT, " + Columns.MIN_GIFT_COUNT + " FLOAT, " +
                Columns.MAX_GIFT_COUNT + " FLOAT, " + Columns.DISCOUNT + " FLOAT");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
