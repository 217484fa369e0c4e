/*
 * Builds the create and drop strings for refundPositions. Each row ties a productId, quantity and
 * price to a refund through refundId. create() joins each Columns name with its SQL type, in
 * interface order, and passes the list with TABLE to createTableDeprecated. drop() passes TABLE to
 * dropTable.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class RefundPositionsTableUtil {
    private static final String TABLE = "refundPositions";

    interface Columns {
        String REFUND_ID = "refundId";
        String ID = "id";
        String PRODUCT_ID = "productId";
        String CURRENCY_ISO = "currencyIso";
        String QUANTITY = "quantity";
        String PRICE_CATEGORY_ID = "priceCategoryId";
        /**
         * price, sum and the three delta columns are INTEGER, the same types the order and invoice
         * position tables use for them.
         */
        String PRICE = "price";
        String SUM = "sum";
        String QUANTITY_DELTA = "quantityDelta";
        String PRICE_DELTA = "priceDelta";
        String DISCOUNT_PERCENT = "discountPercent";
        String PRICE_CATEGORY_CHANGED_MANUALLY = "priceCategoryChangedManually";
        /**
         * comment is a per-line TEXT note, and priceCategoryChangedManually is a SMALLINT flag.
         */
        String COMMENT = "comment";
        String SUM_DELTA = "sumDelta";
        /**
         * packagingId is TEXT and comes last, as it does in the invoice and order position tables.
         */
        String PACKAGING_ID = "packagingId";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE, Columns.REFUND_ID + " TEXT, " +
                Columns.ID + " TEXT, " +
                Columns.PRODUCT_ID + " TEXT, " +
                Columns.CURRENCY_ISO + " TEXT, " +
                Columns.QUANTITY + " INTEGER, " +
                Columns.PRICE_CATEGORY_ID + " TEXT, " +
                Columns.PRICE + " INTEGER, " +
                Columns.SUM + " INTEGER, " +
                Columns.QUANTITY_DELTA + " INTEGER, " +
                Columns.PRICE_DELTA + " INTEGER, " +
                Columns.DISCOUNT_PERCENT + " INTEGER, " +
                Columns.PRICE_CATEGORY_CHANGED_MANUALLY + " SMALLINT, " +
                Columns.COMMENT + " TEXT, " +
                Columns.SUM_DELTA + " INTEGER, " +
                Columns.PACKAGING_ID + " TEXT");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
