/*
 * Names the orders table and its columns in two forms. Column holds bare names for single-table
 * statements. FullColumn holds each name prefixed by "orders.", for statements joining orders with
 * tables that reuse names such as id, customerId or vendorId. Each FullColumn entry is built from
 * NAME and the matching Column entry, so a value changed in Column changes in both places. All
 * values are compile-time constant strings: the concatenations are folded when compiled, and the
 * constants can appear wherever a constant expression is required.
 */
package ua.selmedex.models.contracts;

public interface OrderTable{
    String  NAME = "orders";

    /**
     * A new column needs an entry here and a same-named entry in FullColumn; nothing checks that
     * the two lists match.
     */
    interface Column{
        String BINDING_KEY = "bindingKey";
        String CREATED_BY_CLIENT_ID = "createdByClientId";
        String CREATED_BY_USER_ID = "createdByUserId";
        String CREATED_TIMESTAMP = "createdTimestamp";
        String CUSTOMER_ID = "customerId";
        String DELIVERY_DATE = "deliveryDate";
        String DELIVERY_DATE_TIMESTAMP = "deliveryDateTimestamp";
        String DELIVERY_TIME_FROM = "deliveryTimeFrom";
        String DELIVERY_TIME_TILL = "deliveryTimeTill";
        String DELIVERY_TYPE_ID = "deliveryTypeId";
        /**
         * The string is hasConvertToCurrency, not the hasToConvertCurrency used by
         * OrderRelationshipSettingsTable, so the two constants are not interchangeable.
         */
        String HAS_CONVERT_TO_CURRENCY = "hasConvertToCurrency";
        String ID = "id";
        String IS_CANCELING_IN_PROGRESS = "isCancelingInProgress";
        String IS_EXCHANGE = "isExchange";
        String IS_REFACTORED_ORDER_TYPE = "isRefactoredOrderType";
        String NOTES = "notes";
        String NUMBER = "number";
        String ORDER_RELATIONSHIP_SETTINGS_JSON = "orderRelationshipSettingsJson";
        String PAYMENT_FORM = "paymentForm";
        String PAYMENT_TYPE_ID = "paymentTypeId";
        String PRICE_CATEGORY_ID = "priceCategoryId";
        String PROPERTIES_JSON = "propertiesJson";
        String RELATIONSHIP_ID = "relationshipId";
        String STATUS_DESCRIPTION = "statusDescription";
        String STATUS_ID = "statusId";
        String SUM = "sum";
        String SYNC = "sync";
        String TRADE_OUTLET_ADDRESS = "tradeOutletAddress";
        String TRADE_OUTLET_ID = "tradeOutletId";
        String TRADE_OUTLET_NAME ="tradeOutletName";
        String UPDATED_BY_CLIENT_ID = "updatedByClientId";
        String UPDATED_BY_USER_ID = "updatedByUserId";
        String UPDATED_TIMESTAMP = "updatedTimestamp";
        String VENDOR_ID = "vendorId";
        String WAREHOUSE_ID = "warehouseId";
        String WAS_EDITED = "wasEdited";
        /**
         * Declaration order has no effect on the values; entries run alphabetically up to
         * WAS_EDITED, and these two follow.
         */
        String MARGIN = "margin";
        String MOBILE_ID = "mobileId";
    }

    /**
     * Unqualified NAME here resolves to OrderTable.NAME only because FullColumn declares no NAME
     * of its own. Adding such a field would change what every initializer below refers to.
     */
    interface FullColumn{
        /**
         * For example, BINDING_KEY is "orders" + "." + "bindingKey", giving "orders.bindingKey".
         */
        String BINDING_KEY = NAME+"."+ Column.BINDING_KEY;
        String CREATED_BY_CLIENT_ID = NAME+"."+Column.CREATED_BY_CLIENT_ID;
        String CREATED_BY_USER_ID = NAME+"."+Column.CREATED_BY_USER_ID;
        String CREATED_TIMESTAMP = NAME+"."+Column.CREATED_TIMESTAMP;
        String CUSTOMER_ID = NAME+"."+Column.CUSTOMER_ID;
        String DELIVERY_DATE = NAME+"."+Column.DELIVERY_DATE;
        String DELIVERY_DATE_TIMESTAMP = NAME+"."+Column.DELIVERY_DATE_TIMESTAMP;
        String DELIVERY_TIME_FROM = NAME+"."+Column.DELIVERY_TIME_FROM;
        String DELIVERY_TIME_TILL = NAME+"."+Column.DELIVERY_TIME_TILL;
        String DELIVERY_TYPE_ID = NAME+"."+Column.DELIVERY_TYPE_ID;
        String HAS_CONVERT_TO_CURRENCY = NAME+"."+Column.HAS_CONVERT_TO_CURRENCY;
        String ID = NAME+"."+Column.ID;
        String IS_CANCELING_IN_PROGRESS = NAME+"."+Column.IS_CANCELING_IN_PROGRESS;
        String IS_EXCHANGE = NAME+"."+Column.IS_EXCHANGE;
        String IS_REFACTORED_ORDER_TYPE = NAME+"."+Column.IS_REFACTORED_ORDER_TYPE;
        String NOTES = NAME+"."+Column.NOTES;
        String NUMBER = NAME+"."+Column.NUMBER;
        String ORDER_RELATIONSHIP_SETTINGS_JSON = NAME+"."+Column.ORDER_RELATIONSHIP_SETTINGS_JSON;
        String PAYMENT_FORM = NAME+"."+Column.PAYMENT_FORM;
        String PAYMENT_TYPE_ID = NAME+"."+Column.PAYMENT_TYPE_ID;
        String PRICE_CATEGORY_ID = NAME+"."+Column.PRICE_CATEGORY_ID;
        String PROPERTIES_JSON = NAME+"."+Column.PROPERTIES_JSON;
        String RELATIONSHIP_ID = NAME+"."+Column.RELATIONSHIP_ID;
        String STATUS_DESCRIPTION = NAME+"."+Column.STATUS_DESCRIPTION;
        String STATUS_ID = NAME+"."+Column.STATUS_ID;
        String SUM = NAME+"."+Column.SUM;
        String SYNC = NAME+"."+Column.SYNC;
        String TRADE_OUTLET_ADDRESS = NAME+"."+Column.TRADE_OUTLET_ADDRESS;
        String TRADE_OUTLET_ID = NAME+"."+Column.TRADE_OUTLET_ID;
        String TRADE_OUTLET_NAME = NAME+"."+Column.TRADE_OUTLET_NAME;
        String UPDATED_BY_CLIENT_ID = NAME+"."+Column.UPDATED_BY_CLIENT_ID;
        String UPDATED_BY_USER_ID = NAME+"."+Column.UPDATED_BY_USER_ID;
        String UPDATED_TIMESTAMP = NAME+"."+Column.UPDATED_TIMESTAMP;
        String VENDOR_ID = NAME+"."+Column.VENDOR_ID;
        String WAREHOUSE_ID = NAME+"."+Column.WAREHOUSE_ID;
        String WAS_EDITED = NAME+"."+Column.WAS_EDITED;
        String MARGIN = NAME+"."+Column.MARGIN;
        String MOBILE_ID = NAME+"."+Column.MOBILE_ID;
    }
}
