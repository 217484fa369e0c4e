/*
 * Holds the table name "refundReason" and its id, name, vendorId and orderIndex columns;
 * FullColumn writes RefundReasonTable.NAME because its own NAME field would otherwise shadow the
 * table name.
 */
package ua.selmedex.models.contracts;

public interface RefundReasonTable {

    String NAME = "refundReason";

    interface Column {
        String ID = "id";
        String NAME = "name";
        String VENDOR_ID = "vendorId";
        String ORDER_INDEX = "orderIndex";
    }

    interface FullColumn {
        String ID = RefundReasonTable.NAME + "." + Column.ID;
        String NAME = RefundReasonTable.NAME + "." + Column.NAME;
        String VENDOR_ID = RefundReasonTable.NAME + "." + Column.VENDOR_ID;
        String ORDER_INDEX = RefundReasonTable.NAME + "." + Column.ORDER_INDEX;
    }

}
