/*
 * Names the equipmentCheck table and its columns, with Column giving bare names and FullColumn the
 * same names prefixed "equipmentCheck.". The two interfaces list the same fields in the same
 * order. A column added to one has no counterpart in the other unless it is added there too, built
 * from the Column value.
 */
package ua.selmedex.models.contracts;

public interface EquipmentCheckTable {
    String NAME = "equipmentCheck";

    interface FullColumn {
        String ID = EquipmentCheckTable.NAME + "." + Column.ID;
        String EQUIPMENT_ID = EquipmentCheckTable.NAME + "." + Column.EQUIPMENT_ID;
        /**
         * Because this NAME shadows the table name inside FullColumn, each initializer names
         * EquipmentCheckTable.NAME explicitly; the value here is "equipmentCheck.name".
         */
        String NAME = EquipmentCheckTable.NAME + "." + Column.NAME;
        String VENDOR_ID = EquipmentCheckTable.NAME + "." + Column.VENDOR_ID;
        String TRADE_OUTLET_ID = EquipmentCheckTable.NAME + "." + Column.TRADE_OUTLET_ID;
        String RELATIONSHIP_ID = EquipmentCheckTable.NAME + "." + Column.RELATIONSHIP_ID;

        String COUNT = EquipmentCheckTable.NAME + "." + Column.COUNT;
        String PLAN = EquipmentCheckTable.NAME + "." + Column.PLAN;
        String COMMENT = EquipmentCheckTable.NAME + "." + Column.COMMENT;
        String SERIAL_NUMBER = EquipmentCheckTable.NAME + "." + Column.SERIAL_NUMBER;
        String DATE_FROM_UTC = EquipmentCheckTable.NAME + "." + Column.DATE_FROM_UTC;

        String IS_SYNCED = EquipmentCheckTable.NAME + "." + Column.IS_SYNCED;

        String CREATED_TIMESTAMP = EquipmentCheckTable.NAME + "." + Column.CREATED_TIMESTAMP;

        /**
         * Each FullColumn value is the table name, a dot and the Column string, so this one is
         * "equipmentCheck.photoIdsJson".
         */
        String PHOTO_IDS_JSON = EquipmentCheckTable.NAME + "." + Column.PHOTO_IDS_JSON;
        String IS_PHOTO_SYNCED = EquipmentCheckTable.NAME + "." + Column.IS_PHOTO_SYNCED;
    }

    interface Column {
        String ID = "id";
        String EQUIPMENT_ID = "equipmentId";
        String NAME = "name";
        String VENDOR_ID = "vendorId";
        String TRADE_OUTLET_ID = "tradeOutletId";
        String RELATIONSHIP_ID = "relationshipId";

        String COUNT = "count";
        String PLAN = "plan";
        String COMMENT = "comment";
        String SERIAL_NUMBER = "serialNumber";
        String DATE_FROM_UTC = "dateFromUtc";

        String IS_SYNCED = "isSynced";

        String CREATED_TIMESTAMP = "createdTimestamp";

        String PHOTO_IDS_JSON = "photoIdsJson";
        String IS_PHOTO_SYNCED = "isPhotoSynced";
    }
}
