/*
 * Holds the table name "promoOffer" and its column names as string constants, bare in Column and
 * table-qualified in FullColumn.
 */
package ua.selmedex.models.contracts;

public interface PromoOfferTable {

    String NAME = "promoOffer";

    interface Column {
        String ID = "id";
        /**
         * Column declares its own NAME, so inside Column a bare NAME means "name", and the table
         * name must be written as PromoOfferTable.NAME.
         */
        String NAME = "name";
        String DESCRIPTION = "description";
        String DISCOUNT = "discount";
        String ORDER_INDEX = "orderIndex";
        String DATE_FROM_TIMESTAMP = "dateFromTimestamp";
        String DATE_TILL_TIMESTAMP = "dateTillTimestamp";
        String MIN_GIFT_COUNT = "minGiftCount";
        String MAX_GIFT_COUNT = "maxGiftCount";
        String MIN_SKU_COUNT = "minSkuCount";
        String MAX_SKU_COUNT = "maxSkuCount";
    }

    /**
     * Each entry spells out PromoOfferTable.NAME because FullColumn also declares a NAME;
     * FullColumn.NAME thus evaluates to "promoOffer.name" and FullColumn.ID to "promoOffer.id".
     */
    interface FullColumn {
        String ID = PromoOfferTable.NAME + "." + Column.ID;
        String NAME = PromoOfferTable.NAME + "." + Column.NAME;
        String DESCRIPTION = PromoOfferTable.NAME + "." + Column.DESCRIPTION;
        String DISCOUNT = PromoOfferTable.NAME + "." + Column.DISCOUNT;
        String ORDER_INDEX = PromoOfferTable.NAME + "." + Column.ORDER_INDEX;
        String DATE_FROM_TIMESTAMP = PromoOfferTable.NAME + "." + Column.DATE_FROM_TIMESTAMP;
        String DATE_TILL_TIMESTAMP = PromoOfferTable.NAME + "." + Column.DATE_TILL_TIMESTAMP;
        String MIN_GIFT_COUNT = PromoOfferTable.NAME + "." + Column.MIN_GIFT_COUNT;
        String MAX_GIFT_COUNT = PromoOfferTable.NAME + "." + Column.MAX_GIFT_COUNT;
        String MIN_SKU_COUNT = PromoOfferTable.NAME + "." + Column.MIN_SKU_COUNT;
        String MAX_SKU_COUNT = PromoOfferTable.NAME + "." + Column.MAX_SKU_COUNT;
    }

}
