/*
 * Names the warehouses table and its id, name and locationJson columns. FullColumn spells out
 * WarehouseTable.NAME because Column and FullColumn each declare their own NAME.
 */
package ua.selmedex.models.contracts;

public interface WarehouseTable {

    String NAME = "warehouses";

    interface Column {
        String ID = "id";
        String NAME = "name";
        String LOCATION_JSON = "locationJson";
    }

    interface FullColumn {
        String ID = WarehouseTable.NAME + "." + Column.ID;
        String NAME = WarehouseTable.NAME + "." + Column.NAME;
        String LOCATION_JSON = WarehouseTable.NAME + "." + Column.LOCATION_JSON;
    }
}
