/*
 * Names the debts table and its five columns, plain and prefixed, for example "debts.currencyIso".
 */
package ua.selmedex.models.contracts;

public interface DebtTable {

    String NAME = "debts";

    interface Column {
        String ID = "id";
        String RELATIONSHIP_ID = "relationshipId";
        String CURRENCY_ISO = "currencyIso";
        String SUM = "sum";
        String INVOICE_ID = "invoiceId";
    }

    /**
     * The column names match DebtInvoiceTable's. Only the prefix, "debts" here, keeps the
     * qualified names apart.
     */
    interface FullColumn {
        String ID = NAME + "." + Column.ID;
        String RELATIONSHIP_ID = NAME + "." + Column.RELATIONSHIP_ID;
        String CURRENCY_ISO = NAME + "." + Column.CURRENCY_ISO;
        String SUM = NAME + "." + Column.SUM;
        String INVOICE_ID = NAME + "." + Column.INVOICE_ID;
    }
}
