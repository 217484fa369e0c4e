/*
 * Holds the table name "promoOfferGiftPositions" and its column names as constants, bare in Column
 * and table-qualified in FullColumn. Its columns are those of PromoOfferPositionTable plus price
 * and currencyId.
 */
package ua.selmedex.models.contracts;

public interface PromoOfferGiftPositionTable {

    String NAME = "promoOfferGiftPositions";

    interface Column {
        String ID = "id";
        String PROMOTION_ID = "promotionId";
        String REQUIRED = "required";
        String PRODUCT_ID = "productId";
        String MIN_COUNT = "minCount";
        String PRICE = "price";
        String CURRENCY_ID = "currencyId";
    }

    /**
     * PRICE, for example, is "promoOfferGiftPositions.price".
     */
    interface FullColumn {
        String ID = NAME + "." + Column.ID;
        String PROMOTION_ID = NAME + "." + Column.PROMOTION_ID;
        String REQUIRED = NAME + "." + Column.REQUIRED;
        String PRODUCT_ID = NAME + "." + Column.PRODUCT_ID;
        String MIN_COUNT = NAME + "." + Column.MIN_COUNT;
        String PRICE = NAME + "." + Column.PRICE;
        String CURRENCY_ID = NAME + "." + Column.CURRENCY_ID;
    }

}
