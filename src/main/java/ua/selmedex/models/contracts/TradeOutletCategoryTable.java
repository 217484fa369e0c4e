/*
 * Names the trade_outlet_categories table and its columns, as bare names and as qualified names.
 */
package ua.selmedex.models.contracts;

public interface TradeOutletCategoryTable {
    String NAME = "trade_outlet_categories";

    interface Column {
        String ID = "id";
        String NAME = "name";
        String VENDOR_ID = "vendorId";
    }

    /**
     * Explicit qualification avoids the nested NAME. Gives "trade_outlet_categories.name".
     */
    interface FullColumn {
        String ID = TradeOutletCategoryTable.NAME + "." + Column.ID;
        String NAME = TradeOutletCategoryTable.NAME + "." + Column.NAME;
        String VENDOR_ID = TradeOutletCategoryTable.NAME + "." + Column.VENDOR_ID;
    }
}
