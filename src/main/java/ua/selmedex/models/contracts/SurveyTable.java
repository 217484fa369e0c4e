/*
 * Names the surveys table and its columns, as bare names and as "surveys."-qualified names. All
 * values are compile-time constants.
 */
package ua.selmedex.models.contracts;

public interface SurveyTable {
    String NAME = "surveys";

    /**
     * Column.NAME hides the table NAME inside this interface, so a bare NAME here means "name".
     */
    interface Column {
        String DATE_TILL_TIMESTAMP = "dateTillTimestamp";
        String DESCRIPTION = "description";
        String ID = "id";
        String IS_FILLED_BEFORE = "isFilledBefore";
        String MANUAL_ACTIVATION = "manualActivation";
        String NAME = "name";
    }

    /**
     * Qualified with SurveyTable.NAME explicitly, because a bare NAME would refer to FullColumn's
     * own NAME field.
     */
    interface FullColumn {
        String DATE_TILL_TIMESTAMP = SurveyTable.NAME + "." + Column.DATE_TILL_TIMESTAMP;
        String DESCRIPTION = SurveyTable.NAME + "." + Column.DESCRIPTION;
        String ID = SurveyTable.NAME + "." + Column.ID;
        String IS_FILLED_BEFORE = SurveyTable.NAME + "." + Column.IS_FILLED_BEFORE;
        String MANUAL_ACTIVATION = SurveyTable.NAME + "." + Column.MANUAL_ACTIVATION;
        /**
         * Evaluates to "surveys.name".
         */
        String NAME = SurveyTable.NAME + "." + Column.NAME;
    }
}
