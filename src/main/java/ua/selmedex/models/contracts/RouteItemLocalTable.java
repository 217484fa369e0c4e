/*
 * Names the routeItemsLocal table and its columns, as bare names and as table-qualified names.
 */
package ua.selmedex.models.contracts;

public interface RouteItemLocalTable {
    String NAME = "routeItemsLocal";

    interface Column {
        String DAY_OF_WEEK = "dayOfWeek";
        String TRADE_OUTLET_ID = "tradeOutletId";
        String TRADE_OUTLET_VENDOR_ID = "tradeOutletVendorId";
        String VENDOR_ID = "vendorId";
        String WEEK_NUMBER = "weekNumber";
    }

    /**
     * A bare NAME is enough here because neither nested interface declares a NAME. For example,
     * WEEK_NUMBER becomes "routeItemsLocal.weekNumber".
     */
    interface FullColumn {
        String DAY_OF_WEEK = NAME + "." + Column.DAY_OF_WEEK;
        String TRADE_OUTLET_ID = NAME + "." + Column.TRADE_OUTLET_ID;
        String TRADE_OUTLET_VENDOR_ID = NAME + "." + Column.TRADE_OUTLET_VENDOR_ID;
        String VENDOR_ID = NAME + "." + Column.VENDOR_ID;
        String WEEK_NUMBER = NAME + "." + Column.WEEK_NUMBER;
    }
}
