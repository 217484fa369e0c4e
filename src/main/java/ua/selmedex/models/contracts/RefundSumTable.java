/*
 * Holds the table name "refundSums" and its id, refundId, sum and currencyIso columns;
 * FullColumn.SUM, for example, is "refundSums.sum".
 */
package ua.selmedex.models.contracts;

public interface RefundSumTable {

    String NAME = "refundSums";

    interface Column {
        String ID = "id";
        /**
         * refundId is also a bare column name in RefundPositionTable.
         */
        String REFUND_ID = "refundId";
        String SUM = "sum";
        String CURRENCY_ISO = "currencyIso";
    }

    interface FullColumn {
        String ID = NAME + "." + Column.ID;
        String REFUND_ID = NAME + "." + Column.REFUND_ID;
        String SUM = NAME + "." + Column.SUM;
        String CURRENCY_ISO = NAME + "." + Column.CURRENCY_ISO;
    }

}
