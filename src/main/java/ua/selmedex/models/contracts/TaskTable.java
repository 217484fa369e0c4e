/*
 * Names the tasks table and its columns. Column gives bare names and FullColumn gives
 * "tasks."-prefixed names. All values are compile-time constants inlined into callers, and several
 * bare names (id, name, createdTimestamp, isSynced) recur in other tables.
 */
package ua.selmedex.models.contracts;

public interface TaskTable {
    String NAME = "tasks";

    interface Column {
        String CONFIRM_IMAGE_REQUIRED = "confirmImageRequired";
        String CREATED_BY_USER_JSON = "createdByUserJson";
        String CREATED_TIMESTAMP = "createdTimestamp";
        String DATE_FROM_TIMESTAMP = "dateFromTimestamp";
        String DATE_TILL_TIMESTAMP = "dateTillTimestamp";
        String DESCRIPTION = "description";
        String ID = "id";
        String IMAGE_IDS_JSON = "imageIdsJson";
        String IS_SYNCED = "isSynced";
        /**
         * Hides the outer table NAME inside Column, so a bare NAME there means "name".
         */
        String NAME = "name";
        String STATUS_ID = "statusId";
        String TRADE_OUTLET_ID = "tradeOutletId";
        String UPDATED_TIMESTAMP = "updatedTimestamp";
    }

    /**
     * Prefixed with TaskTable.NAME because FullColumn declares its own NAME, and a bare NAME would
     * refer to that field and fail to compile.
     */
    interface FullColumn {
        String CONFIRM_IMAGE_REQUIRED = TaskTable.NAME + "." + Column.CONFIRM_IMAGE_REQUIRED;
        String CREATED_BY_USER_JSON = TaskTable.NAME + "." + Column.CREATED_BY_USER_JSON;
        String CREATED_TIMESTAMP = TaskTable.NAME + "." + Column.CREATED_TIMESTAMP;
        String DATE_FROM_TIMESTAMP = TaskTable.NAME + "." + Column.DATE_FROM_TIMESTAMP;
        String DATE_TILL_TIMESTAMP = TaskTable.NAME + "." + Column.DATE_TILL_TIMESTAMP;
        String DESCRIPTION = TaskTable.NAME + "." + Column.DESCRIPTION;
        String ID = TaskTable.NAME + "." + Column.ID;
        String IMAGE_IDS_JSON = TaskTable.NAME + "." + Column.IMAGE_IDS_JSON;
        String IS_SYNCED = TaskTable.NAME + "." + Column.IS_SYNCED;
        /**
         * Evaluates to "tasks.name", which is not the table name "tasks".
         */
        String NAME = TaskTable.NAME + "." + Column.NAME;
        String STATUS_ID = TaskTable.NAME + "." + Column.STATUS_ID;
        String TRADE_OUTLET_ID = TaskTable.NAME + "." + Column.TRADE_OUTLET_ID;
        String UPDATED_TIMESTAMP = TaskTable.NAME + "." + Column.UPDATED_TIMESTAMP;
    }
}
