/*
 * Names the orderSources table and its columns. FullColumn qualifies with OrderSourceTable.NAME
 * because its own NAME field would otherwise shadow the table name.
 */
package ua.selmedex.models.contracts;

public interface OrderSourceTable {
    String  NAME =  "orderSources";

    interface Column{
        String ID = "id";
        String NAME = "name";
        String  VENDOR_ID = "vendorId";
    }

    interface FullColumn{
        String ID = OrderSourceTable.NAME+"."+Column.ID;
        String NAME = OrderSourceTable.NAME+"."+Column.NAME;
        String VENDOR_ID = OrderSourceTable.NAME+"."+Column.VENDOR_ID;
    }
}
