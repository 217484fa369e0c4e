/*
 * Holds the table name "promo_offer2_gift_positions_group" and its column names as string
 * constants: Column gives each bare name, and FullColumn gives the same name with the table name
 * and a dot in front. The set of column constants matches PromoOffer2PositionsGroupTable one for
 * one; only the table name differs.
 */
package ua.selmedex.models.contracts;

public interface PromoOffer2GiftPositionsGroupTable {

    /**
     * A compile-time constant, so code that reads it gets the value copied in when it is compiled;
     * after renaming the table, every class that uses it must be recompiled.
     */
    String NAME = "promo_offer2_gift_positions_group";

    interface Column {
        String ID = "id";
        String PROMO_OFFER_ID = "promoOfferId";

        String ENTITY_PROPERTY_ID = "entityPropertyId";
        String ENTITY_PROPERTY_MIN = "entityPropertyMin";
        String ENTITY_PROPERTY_MAX = "entityPropertyMax";

        String PACKAGING_ID = "packagingId";
        String PACKAGING_MIN = "packagingMin";
        String PACKAGING_MAX = "packagingMax";

        String SKU_MIN = "skuMin";
        String SKU_MAX = "skuMax";

        String COUNT_MIN = "countMin";
        String COUNT_MAX = "countMax";

        String SUM_MIN = "sumMin";
        String SUM_MAX = "sumMax";
    }

    /**
     * A bare NAME here resolves to the table name, since FullColumn declares no NAME field of its
     * own; FullColumn.SKU_MIN, for example, is "promo_offer2_gift_positions_group.skuMin".
     */
    interface FullColumn {
        String ID = NAME + "." + Column.ID;
        String PROMO_OFFER_ID = NAME + "." + Column.PROMO_OFFER_ID;

        String ENTITY_PROPERTY_ID = NAME + "." + Column.ENTITY_PROPERTY_ID;
        String ENTITY_PROPERTY_MIN = NAME + "." + Column.ENTITY_PROPERTY_MIN;
        String ENTITY_PROPERTY_MAX = NAME + "." + Column.ENTITY_PROPERTY_MAX;

        String PACKAGING_ID = NAME + "." + Column.PACKAGING_ID;
        String PACKAGING_MIN = NAME + "." + Column.PACKAGING_MIN;
        String PACKAGING_MAX = NAME + "." + Column.PACKAGING_MAX;

        String SKU_MIN = NAME + "." + Column.SKU_MIN;
        String SKU_MAX = NAME + "." + Column.SKU_MAX;

        String COUNT_MIN = NAME + "." + Column.COUNT_MIN;
        String COUNT_MAX = NAME + "." + Column.COUNT_MAX;

        String SUM_MIN = NAME + "." + Column.SUM_MIN;
        String SUM_MAX = NAME + "." + Column.SUM_MAX;
    }

}
