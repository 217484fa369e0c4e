/*
 * Names the order_margin table and its three columns. Unlike the other tables here it declares no
 * ID column, and orderId comes first.
 */
package ua.selmedex.models.contracts;

public interface OrderMarginTable {
    String NAME = "order_margin";

    interface FullColumn {
        String ORDER_ID = NAME + "." + Column.ORDER_ID;
        String MARGIN = NAME + "." + Column.MARGIN;
        String CREATED_TIMESTAMP = NAME + "." + Column.CREATED_TIMESTAMP;
    }

    interface Column {
        String ORDER_ID = "orderId";
        String MARGIN = "margin";
        String CREATED_TIMESTAMP = "createdTimestamp";
    }
}
