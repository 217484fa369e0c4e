/*
 * Names the equipment table and its ten columns: bare names in Column and, in FullColumn, the same
 * names joined to "equipment" with a dot. The values are compile-time constants that are copied
 * into callers.
 */
package ua.selmedex.models.contracts;

public interface EquipmentTable {
    String NAME = "equipment";

    interface FullColumn {
        String ID = EquipmentTable.NAME + "." + Column.ID;
        String VENDOR_ID = EquipmentTable.NAME + "." + Column.VENDOR_ID;
        String TRADE_OUTLET_ID = EquipmentTable.NAME + "." + Column.TRADE_OUTLET_ID;
        String RELATIONSHIP_ID = EquipmentTable.NAME + "." + Column.RELATIONSHIP_ID;
        String BARCODE = EquipmentTable.NAME + "." + Column.BARCODE;
        /**
         * Shadows EquipmentTable.NAME inside FullColumn, so the initializers spell out
         * EquipmentTable.NAME; a bare NAME after this line would turn COUNT into
         * "equipment.name.count" instead of "equipment.count".
         */
        String NAME = EquipmentTable.NAME + "." + Column.NAME;

        String COUNT = EquipmentTable.NAME + "." + Column.COUNT;
        String COMMENT = EquipmentTable.NAME + "." + Column.COMMENT;
        String SERIAL_NUMBER = EquipmentTable.NAME + "." + Column.SERIAL_NUMBER;
        String DATE_FROM_UTC = EquipmentTable.NAME + "." + Column.DATE_FROM_UTC;
    }

    interface Column {
        String ID = "id";
        String VENDOR_ID = "vendorId";
        String TRADE_OUTLET_ID = "tradeOutletId";
        String RELATIONSHIP_ID = "relationshipId";
        String BARCODE = "barcode";
        String NAME = "name";

        String COUNT = "count";
        String COMMENT = "comment";
        String SERIAL_NUMBER = "serialNumber";
        String DATE_FROM_UTC = "dateFromUtc";
    }
}
