/*
 * Names the deliveryTypes table and its three columns, each also given as
 * "deliveryTypes.<column>".
 */
package ua.selmedex.models.contracts;

public interface DeliveryTypeTable {

    String NAME = "deliveryTypes";

    interface Column {
        String ID = "id";
        String NAME = "name";
        String ORDER_INDEX = "orderIndex";
    }

    /**
     * DeliveryTypeTable.NAME is spelled out because a bare NAME inside FullColumn would refer to
     * FullColumn.NAME.
     */
    interface FullColumn {
        String ID = DeliveryTypeTable.NAME + "." + Column.ID;
        String NAME = DeliveryTypeTable.NAME + "." + Column.NAME;
        String ORDER_INDEX = DeliveryTypeTable.NAME + "." + Column.ORDER_INDEX;
    }

}
