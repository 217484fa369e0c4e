/*
 * Holds the table name "refundPositions" and its column names as constants, bare in Column and
 * table-qualified in FullColumn. Beside quantity, price and sum, it names the columns priceDelta,
 * quantityDelta and sumDelta, and a column priceCategoryChangedManually next to priceCategoryId.
 */
package ua.selmedex.models.contracts;

public interface RefundPositionTable {

    String NAME = "refundPositions";

    interface Column {
        String ID = "id";
        String REFUND_ID = "refundId";
        String PRODUCT_ID = "productId";
        String PRICE_CATEGORY_ID = "priceCategoryId";
        String PRICE_CATEGORY_CHANGED_MANUALLY = "priceCategoryChangedManually";
        String PACKAGING_ID = "packagingId";
        String PRICE_DELTA = "priceDelta";
        String QUANTITY_DELTA = "quantityDelta";
        String COMMENT = "comment";
        String QUANTITY = "quantity";
        String PRICE = "price";
        String DISCOUNT_PERCENT = "discountPercent";
        String SUM = "sum";
        /**
         * currencyIso is also a bare column name in RefundSumTable.
         */
        String CURRENCY_ISO = "currencyIso";
        String SUM_DELTA = "sumDelta";
    }

    /**
     * A bare NAME here is the table name, as FullColumn declares no NAME field; SUM_DELTA, for
     * example, is "refundPositions.sumDelta".
     */
    interface FullColumn {
        String ID = NAME + "." + Column.ID;
        String REFUND_ID = NAME + "." + Column.REFUND_ID;
        String PRODUCT_ID = NAME + "." + Column.PRODUCT_ID;
        String PRICE_CATEGORY_ID = NAME + "." + Column.PRICE_CATEGORY_ID;
        String PRICE_CATEGORY_CHANGED_MANUALLY = NAME + "." + Column.PRICE_CATEGORY_CHANGED_MANUALLY;
        String PACKAGING_ID = NAME + "." + Column.PACKAGING_ID;
        String PRICE_DELTA = NAME + "." + Column.PRICE_DELTA;
        String QUANTITY_DELTA = NAME + "." + Column.QUANTITY_DELTA;
        String COMMENT = NAME + "." + Column.COMMENT;
        String QUANTITY = NAME + "." + Column.QUANTITY;
        String PRICE = NAME + "." + Column.PRICE;
        String DISCOUNT_PERCENT = NAME + "." + Column.DISCOUNT_PERCENT;
        String SUM = NAME + "." + Column.SUM;
        String CURRENCY_ISO = NAME + "." + Column.CURRENCY_ISO;
        String SUM_DELTA = NAME + "." + Column.SUM_DELTA;
    }

}
