/*
 * Names the check_ins table and its thirteen columns. FullColumn repeats all thirteen, prefixed
 * with the table name, for example "check_ins.tradeOutletId". The table name is written with an
 * underscore, while the column names are camelCase.
 */
package ua.selmedex.models.contracts;

public interface CheckInTable {

    String NAME = "check_ins";

    interface Column {
        String ID = "id";
        String DATE_IN_UNIX_FORMAT = "dateInUnixFormat";
        String DATE_IN_STRING_FORMAT = "dateInStringFormat";
        String LATITUDE = "latitude";
        String LONGITUDE = "longitude";
        String CHECK_IN_TYPE = "checkInType";
        String TRADE_OUTLET_NAME = "tradeOutletName";
        String TRADE_OUTLET_ADDRESS = "tradeOutletAddress";
        String VENDOR_ID = "vendorId";
        String ROUTE_ID = "routeId";
        String ACCURACY = "accuracy";
        String SYNC = "sync";
        String TRADE_OUTLET_ID = "tradeOutletId";
    }

    /**
     * Each value is a constant expression, so Java inlines the joined string, such as
     * "check_ins.sync", into the classes that use it. Changing a value means those classes must be
     * recompiled. A bare NAME works here because no nested interface declares its own NAME.
     */
    interface FullColumn {
        String ID = NAME + "." + Column.ID;
        String DATE_IN_UNIX_FORMAT = NAME + "." + Column.DATE_IN_UNIX_FORMAT;
        String DATE_IN_STRING_FORMAT = NAME + "." + Column.DATE_IN_STRING_FORMAT;
        String LATITUDE = NAME + "." + Column.LATITUDE;
        String LONGITUDE = NAME + "." + Column.LONGITUDE;
        String CHECK_IN_TYPE = NAME + "." + Column.CHECK_IN_TYPE;
        String TRADE_OUTLET_NAME = NAME + "." + Column.TRADE_OUTLET_NAME;
        String TRADE_OUTLET_ADDRESS = NAME + "." + Column.TRADE_OUTLET_ADDRESS;
        String VENDOR_ID = NAME + "." + Column.VENDOR_ID;
        String ROUTE_ID = NAME + "." + Column.ROUTE_ID;
        String ACCURACY = NAME + "." + Column.ACCURACY;
        String SYNC = NAME + "." + Column.SYNC;
        String TRADE_OUTLET_ID = NAME + "." + Column.TRADE_OUTLET_ID;
    }
}
