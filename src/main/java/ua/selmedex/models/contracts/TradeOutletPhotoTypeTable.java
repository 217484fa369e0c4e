/*
 * Names the trade_outlet_photo_type table and its columns, as bare names and as qualified names.
 */
package ua.selmedex.models.contracts;

public interface TradeOutletPhotoTypeTable {
    String NAME = "trade_outlet_photo_type";

    interface Column {
        String ID = "id";
        String NAME = "name";
        String VENDOR_ID = "vendorId";
    }

    /**
     * Explicit qualification avoids the nested NAME. Gives "trade_outlet_photo_type.vendorId".
     */
    interface FullColumn {
        String ID = TradeOutletPhotoTypeTable.NAME + "." + Column.ID;
        String NAME = TradeOutletPhotoTypeTable.NAME + "." + Column.NAME;
        String VENDOR_ID = TradeOutletPhotoTypeTable.NAME + "." + Column.VENDOR_ID;
    }
}
