/*
 * Names the check_in_type table and its six columns, each also given in the qualified form, for
 * example "check_in_type.forOffice".
 */
package ua.selmedex.models.contracts;

public interface CheckInTypeTable {

    String NAME = "check_in_type";

    interface Column {
        String ID = "id";
        String NAME = "name";
        String VENDOR_ID = "vendorId";
        String FOR_WAREHOUSE = "forWarehouse";
        String FOR_TRADE_OUTLET = "forTradeOutlet";
        String FOR_OFFICE = "forOffice";
    }

    /**
     * CheckInTypeTable.NAME is spelled out because FullColumn declares its own NAME, which a bare
     * NAME would refer to.
     */
    interface FullColumn {
        String ID = CheckInTypeTable.NAME + "." + Column.ID;
        String NAME = CheckInTypeTable.NAME + "." + Column.NAME;
        String VENDOR_ID = CheckInTypeTable.NAME + "." + Column.VENDOR_ID;
        String FOR_WAREHOUSE = CheckInTypeTable.NAME + "." + Column.FOR_WAREHOUSE;
        String FOR_TRADE_OUTLET = CheckInTypeTable.NAME + "." + Column.FOR_TRADE_OUTLET;
        String FOR_OFFICE = CheckInTypeTable.NAME + "." + Column.FOR_OFFICE;
    }
}
