/*
 * Names the documentTypes table and its two columns, bare in Column and dot-qualified in
 * FullColumn, so FullColumn.ID is "documentTypes.id".
 */
package ua.selmedex.models.contracts;

public interface DocumentTypeTable {
    String NAME = "documentTypes";

    interface FullColumn {
        String ID = DocumentTypeTable.NAME + "." + Column.ID;
        String NAME = DocumentTypeTable.NAME + "." + Column.NAME;
    }

    interface Column {
        String ID = "id";
        String NAME = "name";
    }
}
