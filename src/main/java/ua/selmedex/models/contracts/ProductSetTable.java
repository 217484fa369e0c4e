/*
 * Names the products_set table and its columns, both bare and as "products_set.<column>".
 */
package ua.selmedex.models.contracts;

public interface ProductSetTable {
    String NAME = "products_set";

    interface Column {
        String DATE_FROM_TIMESTAMP = "dateFromTimestamp";
        String DATE_TILL_TIMESTAMP = "dateTillTimestamp";
        String ID = "id";
        String NAME = "name";
        String ORDER_INDEX = "orderIndex";
    }

    interface FullColumn {
        /**
         * Qualified with ProductSetTable.NAME because FullColumn declares its own NAME; for
         * example, DATE_FROM_TIMESTAMP is "products_set.dateFromTimestamp".
         */
        String DATE_FROM_TIMESTAMP = ProductSetTable.NAME + "." + Column.DATE_FROM_TIMESTAMP;
        String DATE_TILL_TIMESTAMP = ProductSetTable.NAME + "." + Column.DATE_TILL_TIMESTAMP;
        String ID = ProductSetTable.NAME + "." + Column.ID;
        String NAME = ProductSetTable.NAME + "." + Column.NAME;
        String ORDER_INDEX = ProductSetTable.NAME + "." + Column.ORDER_INDEX;
    }
}
