/*
 * Gives the altReports table name and its column names as constants. FullColumn prefixes each with
 * the table name, for example "altReports.id".
 */
package ua.selmedex.models.contracts;

public interface AltReportTable {

    String NAME = "altReports";

    interface Column {
        String ID = "id";
        String EXTENSION = "extension";
        String NAME = "name";
        String TYPE = "type";
    }

    /**
     * It uses AltReportTable.NAME because a bare NAME here would refer to FullColumn's own NAME
     * constant.
     */
    interface FullColumn {
        String ID = AltReportTable.NAME + "." + Column.ID;
        String EXTENSION = AltReportTable.NAME + "." + Column.EXTENSION;
        String NAME = AltReportTable.NAME + "." + Column.NAME;
        String TYPE = AltReportTable.NAME + "." + Column.TYPE;
    }
}
