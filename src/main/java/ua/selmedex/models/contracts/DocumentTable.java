/*
 * Holds the string names for the documents table: the table name, each column's bare name in
 * Column, and in FullColumn the same columns prefixed with the table name and a dot. All values
 * are compile-time constants, so code that uses them gets the strings copied in at compile time
 * and must be recompiled if one changes.
 */
package ua.selmedex.models.contracts;

public interface DocumentTable {
    String NAME = "documents";

    interface FullColumn {
        String ID = DocumentTable.NAME + "." + Column.ID;
        String VENDOR_ID = DocumentTable.NAME + "." + Column.VENDOR_ID;
        String TRADE_OUTLET_ID = DocumentTable.NAME + "." + Column.TRADE_OUTLET_ID;
        String TYPE_ID = DocumentTable.NAME + "." + Column.TYPE_ID;
        /**
         * This field shadows the outer NAME inside FullColumn, which is why every initializer here
         * writes DocumentTable.NAME in full; this one yields "documents.name".
         */
        String NAME = DocumentTable.NAME + "." + Column.NAME;
        String NUMBER = DocumentTable.NAME + "." + Column.NUMBER;
        String DOWNLOAD_URL = DocumentTable.NAME + "." + Column.DOWNLOAD_URL;
        String SUM = DocumentTable.NAME + "." + Column.SUM;
        String DATE_FROM = DocumentTable.NAME + "." + Column.DATE_FROM;
        String DATE_TILL = DocumentTable.NAME + "." + Column.DATE_TILL;
        String DOCUMENT_DATE = DocumentTable.NAME + "." + Column.DOCUMENT_DATE;
        String ACTIVE = DocumentTable.NAME + "." + Column.ACTIVE;
    }

    interface Column {
        String ID = "id";
        String VENDOR_ID = "vendorId";
        String TRADE_OUTLET_ID = "tradeOutletId";
        String TYPE_ID = "typeId";
        String NAME = "name";
        String NUMBER = "number";
        String DOWNLOAD_URL = "downloadUrl";
        String SUM = "sum";
        String DATE_FROM = "dateFrom";
        String DATE_TILL = "dateTill";
        String DOCUMENT_DATE = "documentDate";
        String ACTIVE = "active";
    }
}
