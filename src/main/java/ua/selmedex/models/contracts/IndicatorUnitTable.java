/*
 * Names the indicatorUnits table and its seven columns; each FullColumn value is "indicatorUnits",
 * a dot and the matching Column value.
 */
package ua.selmedex.models.contracts;

public interface IndicatorUnitTable {
    String NAME = "indicatorUnits";

    interface FullColumn {
        String ID = IndicatorUnitTable.NAME + "." + Column.ID;
        String INDICATOR_ID = IndicatorUnitTable.NAME + "." + Column.INDICATOR_ID;
        /**
         * Shadows the outer NAME inside FullColumn, so the initializers write
         * IndicatorUnitTable.NAME in full; VALUE below thus becomes "indicatorUnits.value".
         */
        String NAME = IndicatorUnitTable.NAME + "." + Column.NAME;
        String MEASURE = IndicatorUnitTable.NAME + "." + Column.MEASURE;
        String VALUE = IndicatorUnitTable.NAME + "." + Column.VALUE;
        String ORDER_INDEX = IndicatorUnitTable.NAME + "." + Column.ORDER_INDEX;
        String ICON_URL = IndicatorUnitTable.NAME + "." + Column.ICON_URL;
    }

    interface Column {
        String ID = "id";
        String INDICATOR_ID = "indicatorId";
        String NAME = "name";
        String MEASURE = "measure";
        String VALUE = "value";
        String ORDER_INDEX = "orderIndex";
        String ICON_URL = "iconUrl";
    }
}
