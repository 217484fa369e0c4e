/*
 * Names the orderTotals table and its id, orderIndex and propertyId columns, both bare and as
 * "orderTotals.<column>", for example "orderTotals.orderIndex".
 */
package ua.selmedex.models.contracts;

public interface OrderTotalsTable {
    String NAME = "orderTotals";

    interface Column{
        String ID = "id";
        String ORDER_INDEX = "orderIndex";
        String PROPERTY_ID  = "propertyId";
    }

    interface FullColumn{
        String ID = NAME+"."+Column.ID;
        String ORDER_INDEX = NAME+"."+Column.ORDER_INDEX;
        String PROPERTY_ID  = NAME+"."+Column.PROPERTY_ID;
    }
}
