/*
 * Names the refunds table and its columns as string constants. NAME is the table, Column holds the
 * bare column names, and FullColumn holds the same names prefixed with the table and a dot.
 * Interface fields are implicitly public, static and final, and every value here is a compile-time
 * constant. Code that reads them has the literal copied in when it compiles, so it must be
 * recompiled if a value changes.
 */
package ua.selmedex.models.contracts;

public interface RefundTable {
    String NAME = "refunds";

    /**
     * Bare names are unambiguous only while one table is involved. The same spellings, such as
     * customerId, propertiesJson and id, also appear in other tables of this package.
     */
    interface Column {
        String CREATED_TIMESTAMP = "createdTimestamp";
        String CUSTOMER_ID = "customerId";
        String ID = "id";
        String IS_EXCHANGE = "isExchange";
        String NOTES = "notes";
        String NUMBER = "number";
        String PAYMENT_FORM = "paymentForm";
        String PAYMENT_TYPE_ID = "paymentTypeId";
        String PROPERTIES_JSON = "propertiesJson";
        String REFUND_REASON_ID = "refundReasonId";
        String RELATIONSHIP_ID = "relationshipId";
        String STATUS_DESCRIPTION = "statusDescription";
        String STATUS_ID = "statusId";
        String SUM = "sum";
        String SYNC = "sync";
        String TRADE_OUTLET_ADDRESS = "tradeOutletAddress";
        String TRADE_OUTLET_ID = "tradeOutletId";
        String TRADE_OUTLET_NAME = "tradeOutletName";
        String VENDOR_ID = "vendorId";
        String WAREHOUSE_ID = "warehouseId";
    }

    /**
     * Each entry is NAME, a dot and the matching Column value, so CUSTOMER_ID becomes
     * "refunds.customerId". The bare NAME here resolves to the outer table name because this
     * interface declares no NAME of its own.
     */
    interface FullColumn {
        String CREATED_TIMESTAMP = NAME + "." + Column.CREATED_TIMESTAMP;
        String CUSTOMER_ID = NAME + "." + Column.CUSTOMER_ID;
        String ID = NAME + "." + Column.ID;
        String IS_EXCHANGE = NAME + "." + Column.IS_EXCHANGE;
        String NOTES = NAME + "." + Column.NOTES;
        String NUMBER = NAME + "." + Column.NUMBER;
        String PAYMENT_FORM = NAME + "." + Column.PAYMENT_FORM;
        String PAYMENT_TYPE_ID = NAME + "." + Column.PAYMENT_TYPE_ID;
        String PROPERTIES_JSON = NAME + "." + Column.PROPERTIES_JSON;
        String REFUND_REASON_ID = NAME + "." + Column.REFUND_REASON_ID;
        String RELATIONSHIP_ID = NAME + "." + Column.RELATIONSHIP_ID;
        String STATUS_DESCRIPTION = NAME + "." + Column.STATUS_DESCRIPTION;
        String STATUS_ID = NAME + "." + Column.STATUS_ID;
        String SUM = NAME + "." + Column.SUM;
        String SYNC = NAME + "." + Column.SYNC;
        String TRADE_OUTLET_ADDRESS = NAME + "." + Column.TRADE_OUTLET_ADDRESS;
        String TRADE_OUTLET_ID = NAME + "." + Column.TRADE_OUTLET_ID;
        String TRADE_OUTLET_NAME = NAME + "." + Column.TRADE_OUTLET_NAME;
        String VENDOR_ID = NAME + "." + Column.VENDOR_ID;
        String WAREHOUSE_ID = NAME + "." + Column.WAREHOUSE_ID;
    }

}
