/*
 * Names the entityProperties table and its six columns, each bare in Column and prefixed with
 * "entityProperties." in FullColumn.
 */
package ua.selmedex.models.contracts;

public interface EntityPropertyTable {
    String NAME = "entityProperties";

    interface FullColumn {
        String ID = EntityPropertyTable.NAME + "." + Column.ID;
        String ENTITY_TYPE = EntityPropertyTable.NAME + "." + Column.ENTITY_TYPE;
        String ENTITY_DATA_TYPE = EntityPropertyTable.NAME + "." + Column.ENTITY_DATA_TYPE;
        /**
         * Shadows the table NAME within FullColumn; the explicit EntityPropertyTable.NAME prefix
         * keeps this and the other initializers from picking up this field, giving
         * "entityProperties.name".
         */
        String NAME = EntityPropertyTable.NAME + "." + Column.NAME;
        String VALUE_LOOKUP = EntityPropertyTable.NAME + "." + Column.VALUE_LOOKUP;
        String REQUIRED = EntityPropertyTable.NAME + "." + Column.REQUIRED;
    }

    interface Column {
        String ID = "id";
        String ENTITY_TYPE = "entityType";
        String ENTITY_DATA_TYPE = "entityDataType";
        String NAME = "name";
        String VALUE_LOOKUP = "valueLookup";
        String REQUIRED = "required";
    }
}
