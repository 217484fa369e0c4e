/*
 * Names the sums table and its columns, as bare names and as "sums."-qualified names.
 */
package ua.selmedex.models.contracts;

public interface SumTable {
    String NAME = "sums";

    interface Column {
        String CURRENCY_ISO = "currencyIso";
        String ID = "id";
        String INVOICE_ID = "invoiceId";
        String ORDER_ID = "orderId";
        String SUM = "sum";
    }

    /**
     * Each value joins NAME and the column with a dot, for example "sums.invoiceId".
     */
    interface FullColumn {
        String CURRENCY_ISO = NAME + "." + Column.CURRENCY_ISO;
        String ID = NAME + "." + Column.ID;
        String INVOICE_ID = NAME + "." + Column.INVOICE_ID;
        String ORDER_ID = NAME + "." + Column.ORDER_ID;
        String SUM = NAME + "." + Column.SUM;
    }
}
