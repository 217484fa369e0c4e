/*
 * Names the indicators table and its four columns, bare in Column and dot-qualified with the table
 * name in FullColumn.
 */
package ua.selmedex.models.contracts;

public interface IndicatorTable {
    String NAME = "indicators";

    interface FullColumn {
        String ID = IndicatorTable.NAME + "." + Column.ID;
        /**
         * This NAME shadows IndicatorTable.NAME inside FullColumn, hence the qualified prefix; it
         * evaluates to "indicators.name".
         */
        String NAME = IndicatorTable.NAME + "." + Column.NAME;
        String HEX_COLOR = IndicatorTable.NAME + "." + Column.HEX_COLOR;
        String ORDER_INDEX = IndicatorTable.NAME + "." + Column.ORDER_INDEX;
    }

    interface Column {
        String ID = "id";
        String NAME = "name";
        String HEX_COLOR = "hexColor";
        String ORDER_INDEX = "orderIndex";
    }
}
