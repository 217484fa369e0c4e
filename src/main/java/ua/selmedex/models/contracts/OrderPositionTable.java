/*
 * Names the orderPositions table and its columns, bare in Column and prefixed with
 * "orderPositions." in FullColumn. OrderGiftPositionTable and OrderPromotionPositionTable use the
 * same table name and a subset of these columns, so their qualified strings equal the ones here.
 * The two interfaces list the same fields in the same order.
 */
package ua.selmedex.models.contracts;

public interface OrderPositionTable {
    String NAME = "orderPositions";

    interface FullColumn {
        /**
         * FullColumn declares no NAME, so the bare NAME is OrderPositionTable.NAME and this
         * evaluates to "orderPositions.id".
         */
        String ID = NAME + "." + Column.ID;
        String ORDER_ID = NAME + "." + Column.ORDER_ID;
        String PRODUCT_ID = NAME + "." + Column.PRODUCT_ID;
        String PACKAGING_ID = NAME + "." + Column.PACKAGING_ID;
        String PROMO_OFFER_ID = NAME + "." + Column.PROMO_OFFER_ID;
        String WAREHOUSE_ID = NAME + "." + Column.WAREHOUSE_ID;
        String QUANTITY = NAME + "." + Column.QUANTITY;
        /**
         * Quantity, price and sum each have a delta column next to them, for example
         * "orderPositions.priceDelta".
         */
        String QUANTITY_DELTA = NAME + "." + Column.QUANTITY_DELTA;
        String PRICE = NAME + "." + Column.PRICE;
        String PRICE_DELTA = NAME + "." + Column.PRICE_DELTA;
        String SUM = NAME + "." + Column.SUM;
        String SUM_DELTA = NAME + "." + Column.SUM_DELTA;
        String CURRENCY_ISO = NAME + "." + Column.CURRENCY_ISO;
        
        /**
         * In the columns after the blank line, PREVIOUS_PRICES_JSON evaluates to
         * "orderPositions.previousPricesJson", and IS_GIFT and IS_APPROVED use the is prefix like
         * the flag columns of other tables.
         */
        String PRICE_CATEGORY_ID = NAME + "." + Column.PRICE_CATEGORY_ID;
        String ORIGINAL_PRICE = NAME + "." + Column.ORIGINAL_PRICE;
        String DISCOUNT_PERCENT = NAME + "." + Column.DISCOUNT_PERCENT;
        String PRICE_CATEGORY_CHANGED_MANUALLY = NAME + "." + Column.PRICE_CATEGORY_CHANGED_MANUALLY;
        String PREVIOUS_PRICES_JSON = NAME + "." + Column.PREVIOUS_PRICES_JSON;
        String IS_GIFT = NAME + "." + Column.IS_GIFT;
        String IS_APPROVED = NAME + "." + Column.IS_APPROVED;
    }

    interface Column {
        String ID = "id";
        String ORDER_ID = "orderId";
        String PRODUCT_ID = "productId";
        String PACKAGING_ID = "packagingId";
        String PROMO_OFFER_ID = "promoOfferId";
        String WAREHOUSE_ID = "warehouseId";
        String QUANTITY = "quantity";
        String QUANTITY_DELTA = "quantityDelta";
        String PRICE = "price";
        String PRICE_DELTA = "priceDelta";
        String SUM = "sum";
        String SUM_DELTA = "sumDelta";
        String CURRENCY_ISO = "currencyIso";
        
        String PRICE_CATEGORY_ID = "priceCategoryId";
        String ORIGINAL_PRICE = "originalPrice";
        String DISCOUNT_PERCENT = "discountPercent";
        String PRICE_CATEGORY_CHANGED_MANUALLY = "priceCategoryChangedManually";
        String PREVIOUS_PRICES_JSON = "previousPricesJson";
        String IS_GIFT = "isGift";
        String IS_APPROVED = "isApproved";
    }
}
