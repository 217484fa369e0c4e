/*
 * Builds the create and drop strings for the payments table. create() joins each Columns name with
 * its SQL type, in the interface's order, and passes the list with TABLE to createTableDeprecated.
 * drop() passes TABLE to dropTable. Of the tables here, this is the only definition that sets a
 * column default.
 */
package biz.selmedex.sfa.data.database.tables;

import androidx.annotation.NonNull;

import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.createTableDeprecated;
import static biz.selmedex.sfa.data.database.tables.utils.TableUtils.dropTable;

public class PaymentsTableUtil {
    private static final String TABLE = "payments";

    interface Columns {
        String ID = "id";
        String RELATIONSHIP_ID = "relationshipId";
        String CUSTOMER_ID = "customerId";
        String INVOICE_ID = "invoiceId";
        /**
         * currencyIso and debtCurrencyIso are separate columns, so a single row can name two
         * different currencies.
         */
        String CURRENCY_ISO = "currencyIso";
        String DEBT_CURRENCY_ISO = "debtCurrencyIso";
        String STATUS_ID = "statusId";
        String STATUS_DESCRIPTION = "statusDescription";
        /**
         * sum is DOUBLEPRECISION, the same type as the invoices table's sum and debt.
         */
        String SUM = "sum";
        String NOTES = "notes";
        String PAYMENT_FORM = "paymentForm";
        String CREATED_TIMESTAMP = "createdTimestamp";
        String CREATED_BY_USER_ID = "createdByUserId";
        String CREATED_BY_CLIENT_ID = "createdByClientId";
        String UPDATED_TIMESTAMP = "updatedTimestamp";
        String UPDATED_BY_USER_ID = "updatedByUserId";
        String UPDATED_BY_CLIENT_ID = "updatedByClientId";
        /**
         * isCreatedInApp is an INTEGER flag column.
         */
        String IS_CREATED_IN_APP = "isCreatedInApp";
        String ADDRESS = "address";
        String VENDOR_ID = "vendorId";
        String IMAGE_PATH = "imagePath";
        String PROPERTIES_JSON = "propertiesJson";
        String SYNC = "sync";
    }

    @NonNull
    public static String create() {
        return createTableDeprecated(TABLE, Columns.ID + " TEXT, " +
                Columns.RELATIONSHIP_ID + " TEXT, " +
                Columns.CUSTOMER_ID + " TEXT, " +
                Columns.INVOICE_ID + " TEXT, " +
                Columns.CURRENCY_ISO + " TEXT, " +
                Columns.DEBT_CURRENCY_ISO + " TEXT, " +
                Columns.STATUS_ID + " TEXT, " +
                Columns.STATUS_DESCRIPTION + " TEXT, " +
                Columns.SUM + " DOUBLEPRECISION, " +
                Columns.NOTES + " TEXT, " +
                Columns.PAYMENT_FORM + " INTEGER, " +
                Columns.CREATED_TIMESTAMP + " BIGINT, " +
                Columns.CREATED_BY_USER_ID + " TEXT, " +
                Columns.CREATED_BY_CLIENT_ID + " TEXT, " +
                Columns.UPDATED_TIMESTAMP + " BIGINT, " +
                Columns.UPDATED_BY_USER_ID + " TEXT, " +
                Columns.UPDATED_BY_CLIENT_ID + " TEXT, " +
                Columns.IS_CREATED_IN_APP + " INTEGER, " +
                Columns.ADDRESS + " TEXT, " +
                Columns.VENDOR_ID + " TEXT, " +
                Columns.IMAGE_PATH + " TEXT, " +
                Columns.PROPERTIES_JSON + " TEXT, " +
                Columns.SYNC + " SMALLINT DEFAULT 1");
    }

    @NonNull
    public static String drop() {
        return dropTable(TABLE);
    }
}
