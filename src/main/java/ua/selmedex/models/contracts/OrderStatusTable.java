/*
 * Names the ordersStatuses table and its id and name columns, bare and qualified; for example
 * FullColumn.ID is "ordersStatuses.id".
 */
package ua.selmedex.models.contracts;

public interface OrderStatusTable {
    String NAME = "ordersStatuses";

    interface Column {
        String ID = "id";
        String NAME = "name";
    }

    interface FullColumn {
        String ID = OrderStatusTable.NAME+"."+Column.ID;
        String NAME = OrderStatusTable.NAME+"."+Column.NAME;
    }
}
