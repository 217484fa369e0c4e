/*
 * Gives the user_activity table name and its nineteen column names as constants, once bare and
 * once prefixed with the table name. The two nested interfaces must stay in step: a column added
 * to Column needs a matching entry in FullColumn, which is tied to it only by concatenation.
 */
package ua.selmedex.models.contracts;

public interface UserActivityModelTable {

    String NAME = "user_activity";

    interface Column {
        String ID = "id";
        String CHECK_IN_TYPE = "checkInType";
        String CUSTOMER_ID = "customerId";
        String DATE_IN_UNIX_FORMAT = "dateInUnixFormat";
        String DATE_IN_STRING_FORMAT = "dateInStringFormat";
        String IS_CHECK_IN = "isCheckIn";
        String IS_HAVE_PROCESS = "isHaveProcess";
        String IS_HAVE_ORDER = "isHaveOrder";
        String IS_HAVE_TASK = "isHaveTask";
        String IS_LAST_ORDER_DRAFT = "isLastOrderDraft";
        String IS_HAVE_PAYMENT = "isHavePayment";
        String IS_HAVE_PHOTO = "isHavePhoto";
        String IS_HAVE_STORE_CHECK = "isHaveStoreCheck";
        String SYNC = "sync";
        /**
         * Latitude and longitude are two separate columns here, unlike the single locationJson
         * column of the trade outlet and warehouse tables.
         */
        String LATITUDE = "latitude";
        String LONGITUDE = "longitude";
        /**
         * The outlet's id, name and address are columns of this table itself, so these constants
         * qualify as user_activity columns, not tradeOutlets ones.
         */
        String TRADE_OUTLET_NAME = "tradeOutletName";
        String TRADE_OUTLET_ADDRESS = "tradeOutletAddress";
        String TRADE_OUTLET_ID = "tradeOutletId";
    }

    /**
     * Neither nested interface declares NAME, so the unqualified NAME is the outer table name. For
     * example, ID becomes "user_activity.id".
     */
    interface FullColumn {
        String ID = NAME + "." + Column.ID;
        String CHECK_IN_TYPE = NAME + "." + Column.CHECK_IN_TYPE;
        String CUSTOMER_ID = NAME + "." + Column.CUSTOMER_ID;
        String DATE_IN_UNIX_FORMAT = NAME + "." + Column.DATE_IN_UNIX_FORMAT;
        String DATE_IN_STRING_FORMAT = NAME + "." + Column.DATE_IN_STRING_FORMAT;
        String IS_CHECK_IN = NAME + "." + Column.IS_CHECK_IN;
        String IS_HAVE_PROCESS = NAME + "." + Column.IS_HAVE_PROCESS;
        String IS_HAVE_ORDER = NAME + "." + Column.IS_HAVE_ORDER;
        String IS_HAVE_TASK = NAME + "." + Column.IS_HAVE_TASK;
        String IS_LAST_ORDER_DRAFT = NAME + "." + Column.IS_LAST_ORDER_DRAFT;
        String IS_HAVE_PAYMENT = NAME + "." + Column.IS_HAVE_PAYMENT;
        String IS_HAVE_PHOTO = NAME + "." + Column.IS_HAVE_PHOTO;
        String IS_HAVE_STORE_CHECK = NAME + "." + Column.IS_HAVE_STORE_CHECK;
        String SYNC = NAME + "." + Column.SYNC;
        String LATITUDE = NAME + "." + Column.LATITUDE;
        String LONGITUDE = NAME + "." + Column.LONGITUDE;
        String TRADE_OUTLET_NAME = NAME + "." + Column.TRADE_OUTLET_NAME;
        String TRADE_OUTLET_ADDRESS = NAME + "." + Column.TRADE_OUTLET_ADDRESS;
        String TRADE_OUTLET_ID = NAME + "." + Column.TRADE_OUTLET_ID;

    }
}
