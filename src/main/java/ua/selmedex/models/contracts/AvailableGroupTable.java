/*
 * Names the availableGroup table and its two columns. FullColumn gives the qualified forms, for
 * example "availableGroup.level".
 */
package ua.selmedex.models.contracts;

public interface AvailableGroupTable {

    String NAME = "availableGroup";

    interface Column {
        String GROUP_ID = "groupId";
        String LEVEL = "level";
    }

    interface FullColumn {
        String GROUP_ID = NAME + "." + Column.GROUP_ID;
        String LEVEL = NAME + "." + Column.LEVEL;
    }

}
