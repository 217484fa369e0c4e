/*
 * Names the tradeNetworks table and its columns, as bare names and as table-qualified names.
 */
package ua.selmedex.models.contracts;

public interface TradeNetworkTable {
    String NAME = "tradeNetworks";

    interface Column {
        String ID = "id";
        String NAME = "name";
        String PROPERTIES_JSON = "propertiesJson";
        String VENDOR_ID = "vendorId";
    }

    /**
     * Qualified explicitly because FullColumn has its own NAME. For example, VENDOR_ID becomes
     * "tradeNetworks.vendorId".
     */
    interface FullColumn {
        String ID = TradeNetworkTable.NAME + "." + Column.ID;
        String NAME = TradeNetworkTable.NAME + "." + Column.NAME;
        String PROPERTIES_JSON = TradeNetworkTable.NAME + "." + Column.PROPERTIES_JSON;
        String VENDOR_ID = TradeNetworkTable.NAME + "." + Column.VENDOR_ID;
    }
}
