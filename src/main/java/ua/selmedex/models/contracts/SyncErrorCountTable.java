/*
 * Names the SyncErrorCount table and its three columns, as bare names and as qualified names.
 */
package ua.selmedex.models.contracts;

public interface SyncErrorCountTable {
    String NAME = "SyncErrorCount";

    interface Column {
        String COUNT = "count";
        String ENTITY_ID = "entityId";
        String ERRORS = "errors";
    }

    /**
     * The table name keeps its capitalised spelling, for example "SyncErrorCount.entityId".
     */
    interface FullColumn {
        String COUNT = NAME + "." + Column.COUNT;
        String ENTITY_ID = NAME + "." + Column.ENTITY_ID;
        String ERRORS = NAME + "." + Column.ERRORS;
    }
}
