/*
 * Names the payments table and its columns in two forms. Column holds bare names. FullColumn
 * prefixes each with "payments.", for joins where names like id, customerId, statusId or vendorId
 * also exist in other tables. Each FullColumn value is derived from NAME and Column, so changing a
 * Column string also changes its qualified form. The values are compile-time constants.
 */
package ua.selmedex.models.contracts;

public interface PaymentTable {
    String NAME = "payments";

    /**
     * Adding a column means adding a same-named entry to both Column and FullColumn; nothing
     * checks that the two lists match.
     */
    interface Column{
        String ADDRESS = "address";
        String CREATED_BY_CLIENT_ID = "createdByClientId";
        String CREATED_BY_USER_ID = "createdByUserId";
        String CREATED_TIMESTAMP = "createdTimestamp";
        String CURRENCY_ISO = "currencyIso";
        String CUSTOMER_ID = "customerId";
        /**
         * The debtCurrencyIso column is separate from currencyIso, and the two constants name
         * different columns.
         */
        String DEBT_CURRENCY_ISO = "debtCurrencyIso";
        String ID = "id";
        String IMAGE_PATH = "imagePath";
        String INVOICE_ID = "invoiceId";
        String IS_CREATED_IN_APP = "isCreatedInApp";
        String NOTES = "notes";
        String PAYMENT_FORM = "paymentForm";
        String PROPERTIES_JSON = "propertiesJson";
        String RELATIONSHIP_ID = "relationshipId";
        String STATUS_DESCRIPTION = "statusDescription";
        String STATUS_ID = "statusId";
        String SUM = "sum";
        String SYNC = "sync";
        String UPDATED_BY_CLIENT_ID = "updatedByClientId";
        String UPDATED_BY_USER_ID = "updatedByUserId";
        String UPDATED_TIMESTAMP = "updatedTimestamp";
        String VENDOR_ID = "vendorId";
    }

    /**
     * Unqualified NAME resolves to PaymentTable.NAME because FullColumn declares no NAME of its
     * own; adding one would change every prefix below.
     */
    interface FullColumn{
        /**
         * For example, ADDRESS is "payments" + "." + "address", giving "payments.address".
         */
        String ADDRESS = NAME+"."+Column.ADDRESS;
        String CREATED_BY_CLIENT_ID = NAME+"."+Column.CREATED_BY_CLIENT_ID;
        String CREATED_BY_USER_ID = NAME+"."+Column.CREATED_BY_USER_ID;
        String CREATED_TIMESTAMP = NAME+"."+Column.CREATED_TIMESTAMP;
        String CURRENCY_ISO = NAME+"."+Column.CURRENCY_ISO;
        String CUSTOMER_ID = NAME+"."+Column.CUSTOMER_ID;
        String DEBT_CURRENCY_ISO = NAME+"."+Column.DEBT_CURRENCY_ISO;
        String ID = NAME+"."+Column.ID;
        String IMAGE_PATH = NAME+"."+Column.IMAGE_PATH;
        String INVOICE_ID = NAME+"."+Column.INVOICE_ID;
        String IS_CREATED_IN_APP = NAME+"."+Column.IS_CREATED_IN_APP;
        String NOTES = NAME+"."+Column.NOTES;
        String PAYMENT_FORM = NAME+"."+Column.PAYMENT_FORM;
        String PROPERTIES_JSON = NAME+"."+Column.PROPERTIES_JSON;
        String RELATIONSHIP_ID = NAME+"."+Column.RELATIONSHIP_ID;
        String STATUS_DESCRIPTION = NAME+"."+Column.STATUS_DESCRIPTION;
        String STATUS_ID = NAME+"."+Column.STATUS_ID;
        String SUM = NAME+"."+Column.SUM;
        String SYNC = NAME+"."+Column.SYNC;
        String UPDATED_BY_CLIENT_ID = NAME+"."+Column.UPDATED_BY_CLIENT_ID;
        String UPDATED_BY_USER_ID = NAME+"."+Column.UPDATED_BY_USER_ID;
        String UPDATED_TIMESTAMP = NAME+"."+Column.UPDATED_TIMESTAMP;
        String VENDOR_ID = NAME+"."+Column.VENDOR_ID;
    }
}
