/*
 * Names the paymentStatuses table and its id and name columns, bare and as
 * "paymentStatuses.<column>".
 */
package ua.selmedex.models.contracts;

public interface PaymentStatusTable {
    String NAME = "paymentStatuses";

    interface Column{
        String ID = "id";
        String NAME = "name";
    }

    interface FullColumn{
        String ID = PaymentStatusTable.NAME+"."+Column.ID;
        String NAME = PaymentStatusTable.NAME+"."+Column.NAME;
    }
}
