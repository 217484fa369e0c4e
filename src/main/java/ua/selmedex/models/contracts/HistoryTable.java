/*
 * Names the histories table and its six columns, bare in Column and as "histories." plus the
 * column name in FullColumn.
 */
package ua.selmedex.models.contracts;

public interface HistoryTable {
    String NAME = "histories";

    interface FullColumn {
        /**
         * With no NAME inside FullColumn, the bare NAME is HistoryTable.NAME, so this is
         * "histories.id".
         */
        String ID = NAME + "." + Column.ID;
        String ENTITY_ID = NAME + "." + Column.ENTITY_ID;
        String TYPE_ID = NAME + "." + Column.TYPE_ID;
        String TIMESTAMP = NAME + "." + Column.TIMESTAMP;
        String STATUS_ID = NAME + "." + Column.STATUS_ID;
        String STATUS_DESCRIPTION = NAME + "." + Column.STATUS_DESCRIPTION;
    }

    interface Column {
        String ID = "id";
        String ENTITY_ID = "entityId";
        String TYPE_ID = "typeId";
        String TIMESTAMP = "timestamp";
        String STATUS_ID = "statusId";
        String STATUS_DESCRIPTION = "statusDescription";
    }
}
