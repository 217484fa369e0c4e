/*
 * Holds the table name "promotionPositions" and its column names, bare in Column and prefixed with
 * the table name and a dot in FullColumn.
 */
package ua.selmedex.models.contracts;

public interface PromotionPositionTable {

    String NAME = "promotionPositions";

    interface Column {
        String ID = "id";
        String PROMOTION_ID = "promotionId";
        String PRODUCT_ID = "productId";
        String DISCOUNT = "discount";
        String PRICES_JSON = "pricesJson";
    }

    /**
     * DISCOUNT, for example, is "promotionPositions.discount".
     */
    interface FullColumn {
        String ID = NAME + "." + Column.ID;
        String PROMOTION_ID = NAME + "." + Column.PROMOTION_ID;
        String PRODUCT_ID = NAME + "." + Column.PRODUCT_ID;
        String DISCOUNT = NAME + "." + Column.DISCOUNT;
        String PRICES_JSON = NAME + "." + Column.PRICES_JSON;
    }

}
