/*
 * Names the trade_outlet_indicators table and its columns. Column gives bare names and FullColumn
 * gives table-qualified names. The table name is underscored while the column names are camelCase,
 * and both are used exactly as written.
 */
package ua.selmedex.models.contracts;

public interface TradeOutletIndicatorsTable {
    String NAME = "trade_outlet_indicators";

    interface Column {
        String DATE_IN_STRING_FORMAT = "dateInStringFormat";
        String DRAFT_COUNT = "draftCount";
        /**
         * The bare id and tradeOutletId also appear in other tables of this package, so the
         * qualified forms are the only ones that stay distinct when tables are combined.
         */
        String ID = "id";
        String INDICATOR_CREATED_AT = "indicatorCreatedAt";
        String IS_CHECK_IN = "isCheckIn";
        String IS_HAVE_PAYMENT = "isHavePayment";
        String IS_HAVE_PHOTO = "isHavePhoto";
        String IS_HAVE_PROCESS = "isHaveProcess";
        String IS_HAVE_STORE_CHECK = "isHaveStoreCheck";
        String IS_HAVE_TASK = "isHaveTask";
        String ORDER_COUNT = "orderCount";
        String TRADE_OUTLET_ID = "tradeOutletId";
    }

    /**
     * A bare NAME resolves to the table name because no nested NAME exists here. For example,
     * ORDER_COUNT becomes "trade_outlet_indicators.orderCount".
     */
    interface FullColumn {
        String DATE_IN_STRING_FORMAT = NAME + "." + Column.DATE_IN_STRING_FORMAT;
        String DRAFT_COUNT = NAME + "." + Column.DRAFT_COUNT;
        String ID = NAME + "." + Column.ID;
        String INDICATOR_CREATED_AT = NAME + "." + Column.INDICATOR_CREATED_AT;
        String IS_CHECK_IN = NAME + "." + Column.IS_CHECK_IN;
        String IS_HAVE_PAYMENT = NAME + "." + Column.IS_HAVE_PAYMENT;
        String IS_HAVE_PHOTO = NAME + "." + Column.IS_HAVE_PHOTO;
        String IS_HAVE_PROCESS = NAME + "." + Column.IS_HAVE_PROCESS;
        String IS_HAVE_STORE_CHECK = NAME + "." + Column.IS_HAVE_STORE_CHECK;
        String IS_HAVE_TASK = NAME + "." + Column.IS_HAVE_TASK;
        String ORDER_COUNT = NAME + "." + Column.ORDER_COUNT;
        String TRADE_OUTLET_ID = NAME + "." + Column.TRADE_OUTLET_ID;
    }
}
