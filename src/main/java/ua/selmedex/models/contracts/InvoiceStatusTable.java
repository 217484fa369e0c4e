/*
 * Names the invoiceStatuses table and its two columns, bare in Column and dot-qualified in
 * FullColumn, for example "invoiceStatuses.name".
 */
package ua.selmedex.models.contracts;

public interface InvoiceStatusTable {
    String NAME = "invoiceStatuses";

    interface FullColumn {
        String ID = InvoiceStatusTable.NAME + "." + Column.ID;
        String NAME = InvoiceStatusTable.NAME + "." + Column.NAME;
    }

    interface Column {
        String ID = "id";
        String NAME = "name";
    }
}
