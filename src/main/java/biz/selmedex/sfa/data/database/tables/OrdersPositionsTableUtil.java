/*
 * Builds the create and drop strings for orderPositions. Each row ties a productId and its
 * quantity and price to an order through orderId. create() joins the Columns names with their SQL
 * types into one list for createTableDeprecated. drop() uses the same TABLE.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class OrdersPositionsTableUtil {
    private static final String TABLE = "orderPositions";

    /**
     * The table's column order follows the create string, not this interface. In the create
     * string, sumDelta comes after warehouseId.
     */
    interface Columns {
        String ORDER_ID = "orderId";
        String ID = "id";
        String PRODUCT_ID = "productId";
        String CURRENCY_ISO = "currencyIso";
        String QUANTITY = "quantity";
        String PRICE_CATEGORY_ID = "priceCategoryId";
        String PROMO_OFFER_ID = "promoOfferId";
        String PRICE = "price";
        /**
         * originalPrice is FLOAT, while price and sum are INTEGER. Only the original price keeps a
         * fractional part as declared.
         */
        String ORIGINAL_PRICE = "originalPrice";
        String SUM = "sum";
        String QUANTITY_DELTA = "quantityDelta";
        String PRICE_DELTA = "priceDelta";
        String SUM_DELTA = "sumDelta";
        String DISCOUNT_PERCENT = "discountPercent";
        /**
         * priceCategoryChangedManually, isGift and isApproved are SMALLINT flag columns.
         */
        String PRICE_CATEGORY_CHANGED_MANUALLY = "priceCategoryChangedManually";
        String IS_GIFT = "isGift";
        String WAREHOUSE_ID = "warehouseId";
        String IS_APPROVED = "isApproved";
        /**
         * The constant is named PREVIOUS_PRICES, but the column it names is previousPricesJson.
         * That column holds serialized TEXT.
         */
        String PREVIOUS_PRICES = "previousPricesJson";
        String PACKAGING_ID = "packagingId";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE, Columns.ORDER_ID + " TEXT, " +
                Columns.ID + " TEXT, " +
                Columns.PRODUCT_ID + " TEXT, " +
                Columns.CURRENCY_ISO + " TEXT, " +
                Columns.QUANTITY + " INTEGER, " +
                Columns.PRICE_CATEGORY_ID + " TEXT, " +
                Columns.PROMO_OFFER_ID + " TEXT, " +
                Columns.PRICE + " INTEGER, " +
                Columns.ORIGINAL_PRICE + " FLOAT, " +
                Columns.SUM + " INTEGER, " +
                Columns.QUANTITY_DELTA + " INTEGER, " +
                Columns.PRICE_DELTA + " INTEGER, " +
                Columns.DISCOUNT_PERCENT + " INTEGER, " +
                Columns.PRICE_CATEGORY_CHANGED_MANUALLY + " SMALLINT, " +
                Columns.IS_GIFT + " SMALLINT, " +
                Columns.WAREHOUSE_ID + " TEXT, " +
                Columns.SUM_DELTA + " INTEGER, " +
                Columns.IS_APPROVED + " SMALLINT, " +
                Columns.PREVIOUS_PRICES + " TEXT, " +
                Columns.PACKAGING_ID + " TEXT");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
