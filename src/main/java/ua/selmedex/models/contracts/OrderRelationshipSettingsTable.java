/*
 * Defines the table and column name strings for the orderRelationshipSettings table. NAME is the
 * table name and Column lists the bare column names. FullColumn lists the same columns prefixed
 * with the table name and a dot, for statements that join tables sharing a column name such as
 * customerId. All members are interface constants, so they are implicitly public, static and
 * final.
 */
package ua.selmedex.models.contracts;

public interface OrderRelationshipSettingsTable {
    String NAME = "orderRelationshipSettings";

    interface Column {
        String RELATIONSHIP_ID = "relationshipId";
        String CUSTOMER_ID = "customerId";
        String TRADE_OUTLET_ID = "tradeOutletId";
        String RELATIONSHIP_ISO = "relationshipIso";
        String WAREHOUSE_ID = "warehouseId";
        String PAYMENT_TYPE_ID = "paymentTypeId";
        String DELIVERY_TYPE_ID = "deliveryTypeId";
        String IS_SAVED_CHOICE_FOR_TRADE_OUTLET = "isSavedChoiceForTradeOutlet";
        String FORM_TYPE = "formType";
        String CAN_CHANGE_PRICE = "canChangePrice";
        String DEFAULT_SETTINGS = "defaultSettings";
        String PRICE_CATEGORY_ID = "priceCategoryId";
        String HAS_TO_CONVERT_CURRENCY = "hasToConvertCurrency";
    }

    /**
     * Unlike the other table contracts, these qualified names are written out as literals rather
     * than built from NAME and Column. Renaming the table or a column therefore means editing both
     * nested interfaces by hand. Each value must stay equal to NAME + "." + the matching Column
     * value, for example "orderRelationshipSettings.relationshipId".
     */
    interface FullColumn {
        String RELATIONSHIP_ID = "orderRelationshipSettings.relationshipId";
        String CUSTOMER_ID = "orderRelationshipSettings.customerId";
        String TRADE_OUTLET_ID = "orderRelationshipSettings.tradeOutletId";
        String RELATIONSHIP_ISO = "orderRelationshipSettings.relationshipIso";
        String WAREHOUSE_ID = "orderRelationshipSettings.warehouseId";
        String PAYMENT_TYPE_ID = "orderRelationshipSettings.paymentTypeId";
        String DELIVERY_TYPE_ID = "orderRelationshipSettings.deliveryTypeId";
        String IS_SAVED_CHOICE_FOR_TRADE_OUTLET = "orderRelationshipSettings.isSavedChoiceForTradeOutlet";
        String FORM_TYPE = "orderRelationshipSettings.formType";
        String CAN_CHANGE_PRICE = "orderRelationshipSettings.canChangePrice";
        String DEFAULT_SETTINGS = "orderRelationshipSettings.defaultSettings";
        String PRICE_CATEGORY_ID = "orderRelationshipSettings.priceCategoryId";
        String HAS_TO_CONVERT_CURRENCY = "orderRelationshipSettings.hasToConvertCurrency";
    }
}
