/*
 * Produces the schema strings for the invoices table, which holds one row per invoice with its
 * links, delivery, amounts and audit fields. create() joins each Columns name with its SQL type
 * into one comma-separated list and passes it with TABLE to createTableDeprecated. drop() passes
 * TABLE to dropTable. Properties and positions are kept in JSON text columns.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class InvoicesTableUtil {
    private static final String TABLE = "invoices";

    /**
     * The create string below lists these names in the order they are declared here, so the
     * table's column order follows this list.
     */
    interface Columns {
        String ID = "id";
        String NUMBER = "number";
        String ORDER_ID = "orderId";
        String STATUS_ID = "statusId";
        String STATUS_DESCRIPTION = "statusDescription";
        String RELATIONSHIP_ID = "relationshipId";
        String CUSTOMER_ID = "customerId";
        String TRADE_OUTLET_ID = "tradeOutletId";
        String WAREHOUSE_ID = "warehouseId";
        String PAYMENT_FORM = "paymentForm";
        String PAYMENT_TYPE_ID = "paymentTypeId";
        String DELIVERY_TYPE_ID = "deliveryTypeId";
        /**
         * This timestamp and the other timestamp columns below are declared BIGINT, so a Java long
         * fits without narrowing.
         */
        String DELIVERY_DATE_TIMESTAMP = "deliveryDateTimestamp";
        String DELIVERY_TIME_FROM = "deliveryTimeFrom";
        String DELIVERY_TIME_TILL = "deliveryTimeTill";
        /**
         * sum and debt are DOUBLEPRECISION, unlike the INTEGER sum columns of invoicePositions.
         * Invoice totals can therefore hold fractional amounts as declared.
         */
        String SUM = "sum";
        String DEBT = "debt";
        String NOTES = "notes";
        String CREATED_TIMESTAMP = "createdTimestamp";
        String CREATED_BY_USER_ID = "createdByUserId";
        String CREATED_BY_CLIENT_ID = "createdByClientId";
        String UPDATED_TIMESTAMP = "updatedTimestamp";
        String UPDATED_BY_USER_ID = "updatedByUserId";
        String UPDATED_BY_CLIENT_ID = "updatedByClientId";
        String PAYMENT_DATE_TIMESTAMP = "paymentDateTimestamp";
        /**
         * Both flags are declared SMALLINT, and the type list has no boolean type, so their values
         * are stored as numbers.
         */
        String IS_CANCELING_IN_PROGRESS = "isCancelingInProgress";
        String IS_EXCHANGE = "isExchange";
        /**
         * propertiesJson and positionsJson are TEXT. Nested data is stored as one serialized
         * string per row rather than as separate columns.
         */
        String PROPERTIES_JSON = "propertiesJson";
        String POSITIONS_JSON = "positionsJson";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE, Columns.ID + " TEXT, " +
                Columns.NUMBER + " TEXT, " +
                Columns.ORDER_ID + " TEXT, " +
                Columns.STATUS_ID + " TEXT, " +
                Columns.STATUS_DESCRIPTION + " TEXT, " +
                Columns.RELATIONSHIP_ID + " TEXT, " +
                Columns.CUSTOMER_ID + " TEXT, " +
                Columns.TRADE_OUTLET_ID + " TEXT, " +
                Columns.WAREHOUSE_ID + " TEXT, " +
                Columns.PAYMENT_FORM + " INTEGER, " +
                Columns.PAYMENT_TYPE_ID + " TEXT, " +
                Columns.DELIVERY_TYPE_ID + " TEXT, " +
                Columns.DELIVERY_DATE_TIMESTAMP + " BIGINT, " +
                Columns.DELIVERY_TIME_FROM + " TEXT, " +
                Columns.DELIVERY_TIME_TILL + " TEXT, " +
                Columns.SUM + " DOUBLEPRECISION, " +
                Columns.DEBT + " DOUBLEPRECISION, " +
                Columns.NOTES + " TEXT, " +
                Columns.CREATED_TIMESTAMP + " BIGINT, " +
                Columns.CREATED_BY_USER_ID + " TEXT, " +
                Columns.CREATED_BY_CLIENT_ID + " TEXT, " +
                Columns.UPDATED_TIMESTAMP + " BIGINT, " +
                Columns.UPDATED_BY_USER_ID + " TEXT, " +
                Columns.UPDATED_BY_CLIENT_ID + " TEXT, " +
                Columns.PAYMENT_DATE_TIMESTAMP + " BIGINT, " +
                Columns.IS_CANCELING_IN_PROGRESS + " SMALLINT, " +
                Columns.IS_EXCHANGE + " SMALLINT, " +
                Columns.PROPERTIES_JSON + " TEXT, " +
                Columns.POSITIONS_JSON + " TEXT");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
