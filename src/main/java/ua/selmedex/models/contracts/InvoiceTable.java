/*
 * Names the invoices table and its columns: Column holds the bare names and FullColumn the same
 * names prefixed with "invoices.". The fields are grouped by blank lines into ids and references,
 * creator and updater ids, timestamps, delivery and payment values, and JSON, notes and flag
 * columns, and both interfaces list them in the same order. Every value is a compile-time constant
 * copied into the code that uses it, so renaming a column means recompiling its users.
 */
package ua.selmedex.models.contracts;

public interface InvoiceTable {
    String NAME = "invoices";

    interface FullColumn {
        /**
         * FullColumn has no NAME field, so the bare NAME resolves to InvoiceTable.NAME and this
         * yields "invoices.id"; declaring a field named NAME in FullColumn would shadow it and
         * alter or break these initializers.
         */
        String ID = NAME + "." + Column.ID;
        String ORDER_ID = NAME + "." + Column.ORDER_ID;
        String RELATIONSHIP_ID = NAME + "." + Column.RELATIONSHIP_ID;
        String NUMBER = NAME + "." + Column.NUMBER;
        String CUSTOMER_ID = NAME + "." + Column.CUSTOMER_ID;
        String TRADE_OUTLET_ID = NAME + "." + Column.TRADE_OUTLET_ID;
        String WAREHOUSE_ID = NAME + "." + Column.WAREHOUSE_ID;
        String PAYMENT_TYPE_ID = NAME + "." + Column.PAYMENT_TYPE_ID;
        String STATUS_ID = NAME + "." + Column.STATUS_ID;
        String STATUS_DESCRIPTION = NAME + "." + Column.STATUS_DESCRIPTION;
        String DELIVERY_TYPE_ID = NAME + "." + Column.DELIVERY_TYPE_ID;

        /**
         * Creator and updater ids come as user and client pairs, for example
         * "invoices.createdByUserId".
         */
        String CREATED_BY_USER_ID = NAME + "." + Column.CREATED_BY_USER_ID;
        String CREATED_BY_CLIENT_ID = NAME + "." + Column.CREATED_BY_CLIENT_ID;
        String UPDATED_BY_USER_ID = NAME + "." + Column.UPDATED_BY_USER_ID;
        String UPDATED_BY_CLIENT_ID = NAME + "." + Column.UPDATED_BY_CLIENT_ID;

        /**
         * Date columns carry a Timestamp suffix, as in "invoices.deliveryDateTimestamp", while
         * DELIVERY_TIME_FROM and DELIVERY_TIME_TILL below do not.
         */
        String CREATED_TIMESTAMP = NAME + "." + Column.CREATED_TIMESTAMP;
        String UPDATED_TIMESTAMP = NAME + "." + Column.UPDATED_TIMESTAMP;
        String DELIVERY_DATE_TIMESTAMP = NAME + "." + Column.DELIVERY_DATE_TIMESTAMP;
        String PAYMENT_DATE_TIMESTAMP = NAME + "." + Column.PAYMENT_DATE_TIMESTAMP;

        String DELIVERY_TIME_FROM = NAME + "." + Column.DELIVERY_TIME_FROM;
        String DELIVERY_TIME_TILL = NAME + "." + Column.DELIVERY_TIME_TILL;
        String PAYMENT_FORM = NAME + "." + Column.PAYMENT_FORM;
        String SUM = NAME + "." + Column.SUM;
        String DEBT = NAME + "." + Column.DEBT;

        /**
         * POSITIONS_JSON and PROPERTIES_JSON name columns ending in Json, as in
         * "invoices.positionsJson"; the flag columns use an is prefix, as in
         * "invoices.isCancelingInProgress".
         */
        String POSITIONS_JSON = NAME + "." + Column.POSITIONS_JSON;
        String NOTES = NAME + "." + Column.NOTES;
        String IS_EXCHANGE = NAME + "." + Column.IS_EXCHANGE;
        String IS_CANCELING_IN_PROGRESS = NAME + "." + Column.IS_CANCELING_IN_PROGRESS;
        String PROPERTIES_JSON = NAME + "." + Column.PROPERTIES_JSON;
    }

    interface Column {
        String ID = "id";
        String ORDER_ID = "orderId";
        String RELATIONSHIP_ID = "relationshipId";
        String NUMBER = "number";

        String CUSTOMER_ID = "customerId";
        String TRADE_OUTLET_ID = "tradeOutletId";
        String WAREHOUSE_ID = "warehouseId";
        String PAYMENT_TYPE_ID = "paymentTypeId";
        String STATUS_ID = "statusId";
        String STATUS_DESCRIPTION = "statusDescription";
        String DELIVERY_TYPE_ID = "deliveryTypeId";

        String CREATED_BY_USER_ID = "createdByUserId";
        String CREATED_BY_CLIENT_ID = "createdByClientId";
        String UPDATED_BY_USER_ID = "updatedByUserId";
        String UPDATED_BY_CLIENT_ID = "updatedByClientId";

        String CREATED_TIMESTAMP = "createdTimestamp";
        String UPDATED_TIMESTAMP = "updatedTimestamp";
        String DELIVERY_DATE_TIMESTAMP = "deliveryDateTimestamp";
        String PAYMENT_DATE_TIMESTAMP = "paymentDateTimestamp";

        String DELIVERY_TIME_FROM = "deliveryTimeFrom";
        String DELIVERY_TIME_TILL = "deliveryTimeTill";
        String PAYMENT_FORM = "paymentForm";
        String SUM = "sum";
        String DEBT = "debt";

        String POSITIONS_JSON = "positionsJson";
        String NOTES = "notes";
        String IS_EXCHANGE = "isExchange";
        String IS_CANCELING_IN_PROGRESS = "isCancelingInProgress";
        String PROPERTIES_JSON = "propertiesJson";
    }
}
