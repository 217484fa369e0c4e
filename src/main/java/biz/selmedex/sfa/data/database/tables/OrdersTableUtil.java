/*
 * Builds the create and drop strings for the orders table, which has one column per order field.
 * create() joins every Columns name with its SQL type into one comma-separated list, in the
 * interface's order, and passes it with TABLE to createTableDeprecated. drop() passes TABLE to
 * dropTable. Properties and relationship settings are held as JSON text inside the order row.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class OrdersTableUtil {
    private static final String TABLE = "orders";

    interface Columns {
        String ID = "id";
        String NUMBER = "number";
        String STATUS_ID = "statusId";
        String STATUS_DESCRIPTION = "statusDescription";
        String VENDOR_ID = "vendorId";
        String MOBILE_ID = "mobileId";
        String RELATIONSHIP_ID = "relationshipId";
        String CUSTOMER_ID = "customerId";
        String TRADE_OUTLET_ID = "tradeOutletId";
        String WAREHOUSE_ID = "warehouseId";
        String PAYMENT_TYPE_ID = "paymentTypeId";
        String DELIVERY_TYPE_ID = "deliveryTypeId";
        String PAYMENT_FORM = "paymentForm";
        /**
         * The delivery date has two columns: deliveryDateTimestamp as BIGINT and deliveryDate as
         * TEXT. Writing one does not change the other.
         */
        String DELIVERY_DATE_TIMESTAMP = "deliveryDateTimestamp";
        String DELIVERY_DATE = "deliveryDate";
        String DELIVERY_TIME_FROM = "deliveryTimeFrom";
        String DELIVERY_TIME_TILL = "deliveryTimeTill";
        /**
         * sum and margin are INTEGER here, whereas the invoices table declares its sum
         * DOUBLEPRECISION.
         */
        String SUM = "sum";
        String MARGIN = "margin";
        String NOTES = "notes";
        String CREATED_TIMESTAMP = "createdTimestamp";
        String CREATED_BY_USER_ID = "createdByUserId";
        String CREATED_BY_CLIENT_ID = "createdByClientId";
        String UPDATED_TIMESTAMP = "updatedTimestamp";
        String UPDATED_BY_USER_ID = "updatedByUserId";
        String UPDATED_BY_CLIENT_ID = "updatedByClientId";
        String PROPERTIES_JSON = "propertiesJson";
        /**
         * bindingKey, tradeOutletName and tradeOutletAddress are TEXT values stored on the order
         * row itself.
         */
        String BINDING_KEY = "bindingKey";
        String TRADE_OUTLET_NAME = "tradeOutletName";
        String TRADE_OUTLET_ADDRESS = "tradeOutletAddress";
        /**
         * isCancelingInProgress is INTEGER here, while the invoices table declares the same column
         * SMALLINT. wasEdited, isExchange and hasConvertToCurrency are SMALLINT.
         */
        String IS_CANCELING_IN_PROGRESS = "isCancelingInProgress";
        String WAS_EDITED = "wasEdited";
        String IS_EXCHANGE = "isExchange";
        String HAS_CONVERT_TO_CURRENCY = "hasConvertToCurrency";
        String PRICE_CATEGORY_ID = "priceCategoryId";
        /**
         * orderRelationshipSettingsJson keeps the order's relationship settings serialized in one
         * TEXT column.
         */
        String ORDER_RELATIONSHIP_SETTINGS_JSON = "orderRelationshipSettingsJson";
        /**
         * sync is INTEGER with no default here, unlike the payments table, whose sync column
         * defaults to 1. An insert that leaves sync out therefore stores NULL.
         */
        String SYNC = "sync";
        String IS_REFACTORED_ORDER_TYPE = "isRefactoredOrderType";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE, Columns.ID + " TEXT, " +
                Columns.NUMBER + " TEXT, " +
                Columns.STATUS_ID + " TEXT, " +
                Columns.STATUS_DESCRIPTION + " TEXT, " +
                Columns.VENDOR_ID + " TEXT, " +
                Columns.MOBILE_ID + " TEXT, " +
                Columns.RELATIONSHIP_ID + " TEXT, " +
                Columns.CUSTOMER_ID + " TEXT, " +
                Columns.TRADE_OUTLET_ID + " TEXT, " +
                Columns.WAREHOUSE_ID + " TEXT, " +
                Columns.PAYMENT_TYPE_ID + " TEXT, " +
                Columns.DELIVERY_TYPE_ID + " TEXT, " +
                Columns.PAYMENT_FORM + " INTEGER, " +
                Columns.DELIVERY_DATE_TIMESTAMP + " BIGINT, " +
                Columns.DELIVERY_DATE + " TEXT, " +
                Columns.DELIVERY_TIME_FROM + " TEXT, " +
                Columns.DELIVERY_TIME_TILL + " TEXT, " +
                Columns.SUM + " INTEGER, " +
                Columns.MARGIN + " INTEGER, " +
                Columns.NOTES + " TEXT, " +
                Columns.CREATED_TIMESTAMP + " BIGINT, " +
                Columns.CREATED_BY_USER_ID + " TEXT, " +
                Columns.CREATED_BY_CLIENT_ID + " TEXT, " +
                Columns.UPDATED_TIMESTAMP + " BIGINT, " +
                Columns.UPDATED_BY_USER_ID + " TEXT, " +
                Columns.UPDATED_BY_CLIENT_ID + " TEXT, " +
                Columns.PROPERTIES_JSON + " TEXT, " +
                Columns.BINDING_KEY + " TEXT, " +
                Columns.TRADE_OUTLET_NAME + " TEXT, " +
                Columns.TRADE_OUTLET_ADDRESS + " TEXT, " +
                Columns.IS_CANCELING_IN_PROGRESS + " INTEGER, " +
                Columns.WAS_EDITED + " SMALLINT, " +
                Columns.IS_EXCHANGE + " SMALLINT, " +
                Columns.HAS_CONVERT_TO_CURRENCY + " SMALLINT, " +
                Columns.PRICE_CATEGORY_ID + " TEXT, " +
                Columns.ORDER_RELATIONSHIP_SETTINGS_JSON + " TEXT, " +
                Columns.SYNC + " INTEGER, " +
                Columns.IS_REFACTORED_ORDER_TYPE + " SMALLINT");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
