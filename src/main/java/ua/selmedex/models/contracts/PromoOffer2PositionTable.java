/*
 * Holds the table name "promo_offer2_position" and its column names as constants, bare in Column
 * and table-qualified in FullColumn. It shares the range pairs of the group tables (entity
 * property, packaging, count and sum, each with a Min and a Max). It adds isRequired, productId
 * and price, and has no skuMin or skuMax.
 */
package ua.selmedex.models.contracts;

public interface PromoOffer2PositionTable {

    String NAME = "promo_offer2_position";

    interface Column {
        String ID = "id";
        String PROMO_OFFER_ID = "promoOfferId";
        /**
         * isRequired also appears, with the same bare value, in PromoOffer2Table, so only the
         * FullColumn form tells the two apart where both tables are named.
         */
        String IS_REQUIRED = "isRequired";

        String PRODUCT_ID = "productId";
        String ENTITY_PROPERTY_ID = "entityPropertyId";
        String ENTITY_PROPERTY_MIN = "entityPropertyMin";
        String ENTITY_PROPERTY_MAX = "entityPropertyMax";

        String PACKAGING_ID = "packagingId";
        String PACKAGING_MIN = "packagingMin";
        String PACKAGING_MAX = "packagingMax";

        String COUNT_MIN = "countMin";
        String COUNT_MAX = "countMax";

        String SUM_MIN = "sumMin";
        String SUM_MAX = "sumMax";

        String PRICE = "price";
    }

    /**
     * Each value is the table name, a dot and the bare name; PRICE, for example, is
     * "promo_offer2_position.price".
     */
    interface FullColumn {
        String ID = NAME + "." + Column.ID;
        String PROMO_OFFER_ID = NAME + "." + Column.PROMO_OFFER_ID;
        String IS_REQUIRED = NAME + "." + Column.IS_REQUIRED;

        String PRODUCT_ID = NAME + "." + Column.PRODUCT_ID;
        String ENTITY_PROPERTY_ID = NAME + "." + Column.ENTITY_PROPERTY_ID;
        String ENTITY_PROPERTY_MIN = NAME + "." + Column.ENTITY_PROPERTY_MIN;
        String ENTITY_PROPERTY_MAX = NAME + "." + Column.ENTITY_PROPERTY_MAX;

        String PACKAGING_ID = NAME + "." + Column.PACKAGING_ID;
        String PACKAGING_MIN = NAME + "." + Column.PACKAGING_MIN;
        String PACKAGING_MAX = NAME + "." + Column.PACKAGING_MAX;

        String COUNT_MIN = NAME + "." + Column.COUNT_MIN;
        String COUNT_MAX = NAME + "." + Column.COUNT_MAX;

        String SUM_MIN = NAME + "." + Column.SUM_MIN;
        String SUM_MAX = NAME + "." + Column.SUM_MAX;

        String PRICE = NAME + "." + Column.PRICE;
    }

}
