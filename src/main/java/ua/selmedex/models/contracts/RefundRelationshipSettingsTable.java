/*
 * Holds the table name "refundRelationshipSettings" and its column names as constants, bare in
 * Column and table-qualified in FullColumn. It declares no ID constant. Its columns hold ids for
 * the customer, price category, trade outlet, refund reason, warehouse, delivery type and payment
 * type. It also has relationshipId, relationshipIso, defaultSettings, hasToConvertCurrency,
 * canChangePrice and formType.
 */
package ua.selmedex.models.contracts;

public interface RefundRelationshipSettingsTable {

    String NAME = "refundRelationshipSettings";

    interface Column {
        String CUSTOMER_ID = "customerId";
        String PRICE_CATEGORY_ID = "priceCategoryId";
        String TRADE_OUTLET_ID = "tradeOutletId";
        String REFUND_REASON_ID = "refundReasonId";
        String WAREHOUSE_ID = "warehouseId";
        String DELIVERY_TYPE_ID = "deliveryTypeId";
        String PAYMENT_TYPE_ID = "paymentTypeId";
        String DEFAULT_SETTINGS = "defaultSettings";
        String RELATIONSHIP_ID = "relationshipId";
        String RELATIONSHIP_ISO = "relationshipIso";
        String HAS_TO_CONVERT_CURRENCY = "hasToConvertCurrency";
        String CAN_CHANGE_PRICE = "canChangePrice";
        String FORM_TYPE = "formType";
    }

    /**
     * No NAME is declared inside FullColumn, so a bare NAME is the table name; FORM_TYPE, for
     * example, is "refundRelationshipSettings.formType".
     */
    interface FullColumn {
        String CUSTOMER_ID = NAME + "." + Column.CUSTOMER_ID;
        String PRICE_CATEGORY_ID = NAME + "." + Column.PRICE_CATEGORY_ID;
        String TRADE_OUTLET_ID = NAME + "." + Column.TRADE_OUTLET_ID;
        String REFUND_REASON_ID = NAME + "." + Column.REFUND_REASON_ID;
        String WAREHOUSE_ID = NAME + "." + Column.WAREHOUSE_ID;
        String DELIVERY_TYPE_ID = NAME + "." + Column.DELIVERY_TYPE_ID;
        String PAYMENT_TYPE_ID = NAME + "." + Column.PAYMENT_TYPE_ID;
        String DEFAULT_SETTINGS = NAME + "." + Column.DEFAULT_SETTINGS;
        String RELATIONSHIP_ID = NAME + "." + Column.RELATIONSHIP_ID;
        String RELATIONSHIP_ISO = NAME + "." + Column.RELATIONSHIP_ISO;
        String HAS_TO_CONVERT_CURRENCY = NAME + "." + Column.HAS_TO_CONVERT_CURRENCY;
        String CAN_CHANGE_PRICE = NAME + "." + Column.CAN_CHANGE_PRICE;
        String FORM_TYPE = NAME + "." + Column.FORM_TYPE;
    }

}
