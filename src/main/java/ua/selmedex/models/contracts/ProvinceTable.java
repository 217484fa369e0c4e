/*
 * Holds the table name "provinces" and its id and name columns; FullColumn qualifies NAME
 * explicitly because it declares a NAME of its own.
 */
package ua.selmedex.models.contracts;

public interface ProvinceTable {

    String NAME = "provinces";

    interface Column {
        String ID = "id";
        String NAME = "name";
    }

    interface FullColumn {
        String ID = ProvinceTable.NAME + "." + ProvinceTable.Column.ID;
        String NAME = ProvinceTable.NAME + "." + ProvinceTable.Column.NAME;
    }

}
