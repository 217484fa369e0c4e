/*
 * Holds the table name "promo_offers2" and its column names as string constants. Column gives the
 * bare names, and FullColumn joins each one to the table name with a dot. The column set repeats
 * the entity-property, packaging, SKU, count and sum Min/Max pairs found in the position and group
 * tables. It adds discount, limit, priority, date, text and currency columns.
 */
package ua.selmedex.models.contracts;

public interface PromoOffer2Table {

    /**
     * Written as PromoOffer2Table.NAME inside both nested interfaces, because each of them
     * declares a NAME of its own that a bare NAME would resolve to.
     */
    String NAME = "promo_offers2";

    interface Column {
        String ID = "id";
        String TYPE = "type";
        String ENTITY_PROPERTY_ID = "entityPropertyId";
        String ENTITY_PROPERTY_MIN = "entityPropertyMin";
        String ENTITY_PROPERTY_MAX = "entityPropertyMax";

        String PACKAGING_ID = "packagingId";
        String PACKAGING_MIN = "packagingMin";
        String PACKAGING_MAX = "packagingMax";

        String IS_REQUIRED = "isRequired";

        String DISCOUNT = "discount";
        String DISCOUNTS_SUM_MAX = "discountsSumMax";
        String OVERRIDE_DISCOUNTS = "overrideDiscounts";

        String GIFTS_SUM_MAX = "giftsSumMax";
        String USED_GIFTS_SUM = "usedGiftsSum";
        String LIMIT_PER_ORDER = "limitPerOrder";
        String LIMIT_PER_TRADE_OUTLET = "limitPerTradeOutlet";
        String LIMIT_TOTAL = "limitTotal";
        String USED_LIMIT_TOTAL = "usedLimitTotal";

        String PRIORITY = "priority";

        /**
         * These two bare names, dateFromTimestamp and dateTillTimestamp, are the same as in
         * PromoOfferTable and PromotionTable.
         */
        String DATE_FROM_TIMESTAMP = "dateFromTimestamp";
        String DATE_TILL_TIMESTAMP = "dateTillTimestamp";

        /**
         * This column constant is also called NAME, so inside Column a bare NAME means "name", not
         * the table name.
         */
        String NAME = "name";
        String DESCRIPTION = "description";

        String DISCOUNT_PER_POSITIONS = "discountPerPositions";
        String IS_MULTIPLE = "isMultiple";

        String SKU_MIN = "skuMin";
        String SKU_MAX = "skuMax";

        String COUNT_MIN = "countMin";
        String COUNT_MAX = "countMax";

        String SUM_MIN = "sumMin";
        String SUM_MAX = "sumMax";

        String DISCOUNT_PER_ORDER = "discountPerOrder";

        /**
         * currencyIso is also a bare column name in RefundPositionTable and RefundSumTable.
         */
        String CURRENCY_ISO = "currencyIso";
    }

    /**
     * Every entry qualifies NAME with PromoOffer2Table. FullColumn declares its own NAME further
     * down, so a bare NAME would resolve to that field. Used before its declaration, it would be
     * rejected by the compiler as an illegal forward reference.
     */
    interface FullColumn {
        String ID = PromoOffer2Table.NAME + "." + Column.ID;
        String TYPE = PromoOffer2Table.NAME + "." + Column.TYPE;
        String ENTITY_PROPERTY_ID = PromoOffer2Table.NAME + "." + Column.ENTITY_PROPERTY_ID;
        String ENTITY_PROPERTY_MIN = PromoOffer2Table.NAME + "." + Column.ENTITY_PROPERTY_MIN;
        String ENTITY_PROPERTY_MAX = PromoOffer2Table.NAME + "." + Column.ENTITY_PROPERTY_MAX;

        String PACKAGING_ID = PromoOffer2Table.NAME + "." + Column.PACKAGING_ID;
        String PACKAGING_MIN = PromoOffer2Table.NAME + "." + Column.PACKAGING_MIN;
        String PACKAGING_MAX = PromoOffer2Table.NAME + "." + Column.PACKAGING_MAX;

        String IS_REQUIRED = PromoOffer2Table.NAME + "." + Column.IS_REQUIRED;

        String DISCOUNT = PromoOffer2Table.NAME + "." + Column.DISCOUNT;
        String DISCOUNTS_SUM_MAX = PromoOffer2Table.NAME + "." + Column.DISCOUNTS_SUM_MAX;
        String OVERRIDE_DISCOUNTS = PromoOffer2Table.NAME + "." + Column.OVERRIDE_DISCOUNTS;

        String GIFTS_SUM_MAX = PromoOffer2Table.NAME + "." + Column.GIFTS_SUM_MAX;
        String USED_GIFTS_SUM = PromoOffer2Table.NAME + "." + Column.USED_GIFTS_SUM;
        String LIMIT_PER_ORDER = PromoOffer2Table.NAME + "." + Column.LIMIT_PER_ORDER;
        String LIMIT_PER_TRADE_OUTLET = PromoOffer2Table.NAME + "." + Column.LIMIT_PER_TRADE_OUTLET;
        String LIMIT_TOTAL = PromoOffer2Table.NAME + "." + Column.LIMIT_TOTAL;
        String USED_LIMIT_TOTAL = PromoOffer2Table.NAME + "." + Column.USED_LIMIT_TOTAL;

        String PRIORITY = PromoOffer2Table.NAME + "." + Column.PRIORITY;

        String DATE_FROM_TIMESTAMP = PromoOffer2Table.NAME + "." + Column.DATE_FROM_TIMESTAMP;
        String DATE_TILL_TIMESTAMP = PromoOffer2Table.NAME + "." + Column.DATE_TILL_TIMESTAMP;

        /**
         * Evaluates to "promo_offers2.name"; ID above evaluates to "promo_offers2.id".
         */
        String NAME = PromoOffer2Table.NAME + "." + Column.NAME;
        String DESCRIPTION = PromoOffer2Table.NAME + "." + Column.DESCRIPTION;

        String DISCOUNT_PER_POSITIONS = PromoOffer2Table.NAME + "." + Column.DISCOUNT_PER_POSITIONS;
        String IS_MULTIPLE = PromoOffer2Table.NAME + "." + Column.IS_MULTIPLE;

        String SKU_MIN = PromoOffer2Table.NAME + "." + Column.SKU_MIN;
        String SKU_MAX = PromoOffer2Table.NAME + "." + Column.SKU_MAX;

        String COUNT_MIN = PromoOffer2Table.NAME + "." + Column.COUNT_MIN;
        String COUNT_MAX = PromoOffer2Table.NAME + "." + Column.COUNT_MAX;

        String SUM_MIN = PromoOffer2Table.NAME + "." + Column.SUM_MIN;
        String SUM_MAX = PromoOffer2Table.NAME + "." + Column.SUM_MAX;

        String DISCOUNT_PER_ORDER = PromoOffer2Table.NAME + "." + Column.DISCOUNT_PER_ORDER;

        String CURRENCY_ISO = PromoOffer2Table.NAME + "." + Column.CURRENCY_ISO;
    }

}
