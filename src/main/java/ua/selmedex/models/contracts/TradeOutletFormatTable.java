/*
 * Names the trade_outlet_formats table and its columns, as bare names and as qualified names.
 */
package ua.selmedex.models.contracts;

public interface TradeOutletFormatTable {
    String NAME = "trade_outlet_formats";

    interface Column {
        String ID = "id";
        String NAME = "name";
        String VENDOR_ID = "vendorId";
    }

    /**
     * Explicit qualification avoids the nested NAME. Gives "trade_outlet_formats.name".
     */
    interface FullColumn {
        String ID = TradeOutletFormatTable.NAME + "." + Column.ID;
        String NAME = TradeOutletFormatTable.NAME + "." + Column.NAME;
        String VENDOR_ID = TradeOutletFormatTable.NAME + "." + Column.VENDOR_ID;
    }
}
