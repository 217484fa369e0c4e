/*
 * Names the paymentForms table and its id and name columns, bare and as "paymentForms.<column>".
 */
package ua.selmedex.models.contracts;

public interface PaymentFormTable {
    String NAME = "paymentForms";

    interface Column{
        String ID = "id";
        String NAME = "name";
    }

    interface FullColumn{
        String ID = PaymentFormTable.NAME+"."+Column.ID;
        String NAME = PaymentFormTable.NAME+"."+Column.NAME;
    }
}
