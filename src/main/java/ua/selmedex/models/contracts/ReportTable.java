/*
 * Names the reports table and its four columns, as bare names and as "reports."-qualified names.
 */
package ua.selmedex.models.contracts;

public interface ReportTable {
    String NAME = "reports";

    interface Column {
        String EXTENSION = "extension";
        String ID = "id";
        String NAME = "name";
        String TYPE = "type";
    }

    interface FullColumn {
        String EXTENSION = ReportTable.NAME + "." + Column.EXTENSION;
        String ID = ReportTable.NAME + "." + Column.ID;
        /**
         * Qualified explicitly because FullColumn has its own NAME. Gives "reports.name".
         */
        String NAME = ReportTable.NAME + "." + Column.NAME;
        String TYPE = ReportTable.NAME + "." + Column.TYPE;
    }

}
