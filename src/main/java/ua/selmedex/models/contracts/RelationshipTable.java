/*
 * Names the relationships table and its columns, using the same split as the other contracts.
 * Column gives bare names and FullColumn gives "relationships."-prefixed names. All values are
 * compile-time constants, so they are inlined into callers.
 */
package ua.selmedex.models.contracts;

public interface RelationshipTable {
    String NAME = "relationships";

    interface Column {
        String ACTIVE = "active";
        String CURRENCY_ISO = "currencyIso";
        String CUSTOMER_ID = "customerId";
        String CUSTOMER_NAME = "customerName";
        String DATE_FROM_TIMESTAMP = "dateFromTimestamp";
        String DATE_TILL_TIMESTAMP = "dateTillTimestamp";
        String DEFERMENT = "deferment";
        String DELIVERY_TYPE_IDS_JSON = "deliveryTypeIdsJson";
        String DISCOUNTS_JSON = "discountsJson";
        String ID = "id";
        String IS_FIXED_PRICE_CATEGORY = "isFixedPriceCategory";
        /**
         * This "name" column hides the outer table NAME inside Column. Within Column, a bare NAME
         * means this column and not "relationships".
         */
        String NAME = "name";
        String ORDER_INDEX = "orderIndex";
        String OVERDUE_DEBT = "overdueDebt";
        String PAYMENT_FORMS_JSON = "paymentFormsJson";
        String PAYMENT_TYPE_IDS_JSON = "paymentTypeIdsJson";
        String PRICE_CATEGORY_ID = "priceCategoryId";
        String PRICE_TIERS_JSON = "priceTiersJson";
        String PROPERTIES_JSON = "propertiesJson";
        String _LIMIT = "_limit";
    }

    /**
     * Entries are prefixed with RelationshipTable.NAME rather than a bare NAME. FullColumn
     * declares its own NAME field, so a bare NAME here would refer to that field and fail to
     * compile as a self or forward reference.
     */
    interface FullColumn {
        String ACTIVE = RelationshipTable.NAME + "." + Column.ACTIVE;
        String CURRENCY_ISO = RelationshipTable.NAME + "." + Column.CURRENCY_ISO;
        String CUSTOMER_ID = RelationshipTable.NAME + "." + Column.CUSTOMER_ID;
        String CUSTOMER_NAME = RelationshipTable.NAME + "." + Column.CUSTOMER_NAME;
        String DATE_FROM_TIMESTAMP = RelationshipTable.NAME + "." + Column.DATE_FROM_TIMESTAMP;
        String DATE_TILL_TIMESTAMP = RelationshipTable.NAME + "." + Column.DATE_TILL_TIMESTAMP;
        String DEFERMENT = RelationshipTable.NAME + "." + Column.DEFERMENT;
        String DELIVERY_TYPE_IDS_JSON = RelationshipTable.NAME + "." + Column.DELIVERY_TYPE_IDS_JSON;
        String DISCOUNTS_JSON = RelationshipTable.NAME + "." + Column.DISCOUNTS_JSON;
        String ID = RelationshipTable.NAME + "." + Column.ID;
        String IS_FIXED_PRICE_CATEGORY = RelationshipTable.NAME + "." + Column.IS_FIXED_PRICE_CATEGORY;
        /**
         * This evaluates to "relationships.name", so FullColumn.NAME and the table's NAME are
         * different strings even though they share a simple name.
         */
        String NAME = RelationshipTable.NAME + "." + Column.NAME;
        String ORDER_INDEX = RelationshipTable.NAME + "." + Column.ORDER_INDEX;
        String OVERDUE_DEBT = RelationshipTable.NAME + "." + Column.OVERDUE_DEBT;
        String PAYMENT_FORMS_JSON = RelationshipTable.NAME + "." + Column.PAYMENT_FORMS_JSON;
        String PAYMENT_TYPE_IDS_JSON = RelationshipTable.NAME + "." + Column.PAYMENT_TYPE_IDS_JSON;
        String PRICE_CATEGORY_ID = RelationshipTable.NAME + "." + Column.PRICE_CATEGORY_ID;
        String PRICE_TIERS_JSON = RelationshipTable.NAME + "." + Column.PRICE_TIERS_JSON;
        String PROPERTIES_JSON = RelationshipTable.NAME + "." + Column.PROPERTIES_JSON;
        /**
         * Prefixed the same way, giving "relationships._limit".
         */
        String _LIMIT = RelationshipTable.NAME + "." + Column._LIMIT;
    }
}
