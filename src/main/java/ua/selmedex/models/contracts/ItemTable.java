/*
 * Names the "routs_details" table and its six columns; FullColumn joins that table name to each
 * Column value with a dot.
 */
package ua.selmedex.models.contracts;

public interface ItemTable {
    String NAME = "routs_details";

    interface FullColumn {
        String ID = NAME + "." + Column.ID;
        /**
         * The prefix comes from the table name, not the interface name, so this evaluates to
         * "routs_details.routeId".
         */
        String ROUTE_ID = NAME + "." + Column.ROUTE_ID;
        String TRADE_OUTLET_ID = NAME + "." + Column.TRADE_OUTLET_ID;
        String DAY_OF_WEEK = NAME + "." + Column.DAY_OF_WEEK;
        String WEEK_NUMBER = NAME + "." + Column.WEEK_NUMBER;
        String POSITION_IN_DAY = NAME + "." + Column.POSITION_IN_DAY;
    }

    interface Column {
        String ID = "id";
        String ROUTE_ID = "routeId";
        String TRADE_OUTLET_ID = "tradeOutletId";
        String DAY_OF_WEEK = "dayOfWeek";
        String WEEK_NUMBER = "weekNumber";
        String POSITION_IN_DAY = "positionInDay";
    }
}
