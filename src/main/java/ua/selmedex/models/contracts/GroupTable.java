/*
 * Names the groups table and its columns; FullColumn joins the table name and each Column value
 * with a dot.
 */
package ua.selmedex.models.contracts;

public interface GroupTable {
    String NAME = "groups";

    interface FullColumn {
        String ID = GroupTable.NAME + "." + Column.ID;
        String PARENT_ID = GroupTable.NAME + "." + Column.PARENT_ID;
        String LEVEL = GroupTable.NAME + "." + Column.LEVEL;
        /**
         * Written as GroupTable.NAME because this field shadows it; the result is "groups.name".
         */
        String NAME = GroupTable.NAME + "." + Column.NAME;
    }

    interface Column {
        String ID = "id";
        String PARENT_ID = "parentId";
        String LEVEL = "level";
        String NAME = "name";
    }
}
