/*
 * Holds the table name "promoOfferPositions" and its five column names, bare in Column and joined
 * to the table name with a dot in FullColumn. These bare names use promotionId and minCount rather
 * than the promoOfferId and countMin of PromoOffer2PositionTable.
 */
package ua.selmedex.models.contracts;

public interface PromoOfferPositionTable {

    String NAME = "promoOfferPositions";

    interface Column {
        String ID = "id";
        String PROMOTION_ID = "promotionId";
        String PRODUCT_ID = "productId";
        String MIN_COUNT = "minCount";
        String REQUIRED = "required";
    }

    interface FullColumn {
        String ID = NAME + "." + Column.ID;
        String PROMOTION_ID = NAME + "." + Column.PROMOTION_ID;
        String PRODUCT_ID = NAME + "." + Column.PRODUCT_ID;
        String MIN_COUNT = NAME + "." + Column.MIN_COUNT;
        String REQUIRED = NAME + "." + Column.REQUIRED;
    }

}
