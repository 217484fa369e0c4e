/*
 * Names the promo_offer2_gift_position table and its columns, both bare and prefixed with the
 * table name and a dot. The count, entityProperty, packaging and sum columns each come as a min
 * and max pair. Each qualified value is derived from NAME and Column.
 */
package ua.selmedex.models.contracts;

public interface PromoOffer2GiftPositionTable {
    String NAME = "promo_offer2_gift_position";

    /**
     * A column added or renamed in this list needs the matching change in FullColumn.
     */
    interface Column{
        String COUNT_MAX = "countMax";
        String COUNT_MIN = "countMin";
        String ENTITY_PROPERTY_ID = "entityPropertyId";
        String ENTITY_PROPERTY_MAX = "entityPropertyMax";
        String ENTITY_PROPERTY_MIN = "entityPropertyMin";
        String ID = "id";
        String PACKAGING_ID = "packagingId";
        String PACKAGING_MAX = "packagingMax";
        String PACKAGING_MIN = "packagingMin";
        String PRODUCT_ID = "productId";
        String SUM_MAX = "sumMax";
        String SUM_MIN = "sumMin";
    }

    interface FullColumn{
        /**
         * Unqualified NAME resolves to the table name because FullColumn does not redeclare it;
         * for example, COUNT_MAX is "promo_offer2_gift_position.countMax".
         */
        String COUNT_MAX = NAME+"."+Column.COUNT_MAX;
        String COUNT_MIN = NAME+"."+Column.COUNT_MIN;
        String ENTITY_PROPERTY_ID = NAME+"."+Column.ENTITY_PROPERTY_ID;
        String ENTITY_PROPERTY_MAX = NAME+"."+Column.ENTITY_PROPERTY_MAX;
        String ENTITY_PROPERTY_MIN = NAME+"."+Column.ENTITY_PROPERTY_MIN;
        String ID = NAME+"."+Column.ID;
        String PACKAGING_ID = NAME+"."+Column.PACKAGING_ID;
        String PACKAGING_MAX = NAME+"."+Column.PACKAGING_MAX;
        String PACKAGING_MIN = NAME+"."+Column.PACKAGING_MIN;
        String PRODUCT_ID = NAME+"."+Column.PRODUCT_ID;
        String SUM_MAX = NAME+"."+Column.SUM_MAX;
        String SUM_MIN = NAME+"."+Column.SUM_MIN;
    }
}
