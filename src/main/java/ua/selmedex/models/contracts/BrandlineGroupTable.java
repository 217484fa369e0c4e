/*
 * Names the brandlineGroups table and its id column, qualified as "brandlineGroups.id".
 */
package ua.selmedex.models.contracts;

public interface BrandlineGroupTable {

    String NAME = "brandlineGroups";

    interface Column {
        String ID = "id";
    }

    interface FullColumn {
        String ID = NAME + "." + Column.ID;
    }
}
