/*
 * Names the language table and its three columns, bare in Column and dot-qualified in FullColumn.
 */
package ua.selmedex.models.contracts;

public interface LanguageTable {
    String NAME = "language";

    interface FullColumn {
        String ID = LanguageTable.NAME + "." + Column.ID;
        /**
         * Shadows LanguageTable.NAME inside FullColumn and yields "language.name".
         */
        String NAME = LanguageTable.NAME + "." + Column.NAME;
        String COUNTRY = LanguageTable.NAME + "." + Column.COUNTRY;
    }

    interface Column {
        String ID = "id";
        String NAME = "name";
        String COUNTRY = "country";
    }
}
