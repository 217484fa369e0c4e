/*
 * Names the customers table and its six columns. FullColumn prefixes each with the table name, for
 * example "customers.locationJson".
 */
package ua.selmedex.models.contracts;

public interface CustomerTable {

    String NAME = "customers";

    interface Column {
        String ID = "id";
        String NAME = "name";
        String VENDOR_ID = "vendorId";
        String TRADE_NETWORK_ID = "tradeNetworkId";
        String TAX_NUMBER = "taxNumber";
        String LOCATION_JSON = "locationJson";
    }

    /**
     * Every value uses CustomerTable.NAME because FullColumn declares a NAME constant of its own,
     * and a bare NAME would refer to that.
     */
    interface FullColumn {
        String ID = CustomerTable.NAME + "." + Column.ID;
        String NAME = CustomerTable.NAME + "." + Column.NAME;
        String VENDOR_ID = CustomerTable.NAME + "." + Column.VENDOR_ID;
        String TRADE_NETWORK_ID = CustomerTable.NAME + "." + Column.TRADE_NETWORK_ID;
        String TAX_NUMBER = CustomerTable.NAME + "." + Column.TAX_NUMBER;
        String LOCATION_JSON = CustomerTable.NAME + "." + Column.LOCATION_JSON;
    }
}
