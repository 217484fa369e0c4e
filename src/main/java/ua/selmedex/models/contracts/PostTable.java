/*
 * Names the posts table and its id and name columns; FullColumn qualifies with PostTable.NAME
 * because it declares its own NAME.
 */
package ua.selmedex.models.contracts;

public interface PostTable {
    String NAME = "posts";

    interface Column {
        String ID = "id";
        String NAME = "name";
    }

    interface FullColumn {
        String ID = PostTable.NAME + "." + Column.ID;
        String NAME = PostTable.NAME + "." + Column.NAME;
    }
}
