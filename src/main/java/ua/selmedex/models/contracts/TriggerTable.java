/*
 * Holds the name of the triggers table and its four column names, bare and table-qualified.
 */
package ua.selmedex.models.contracts;

public interface TriggerTable {

    String NAME = "triggers";

    interface Column {
        String EVENT = "event";
        String SURVEY_ID = "surveyId";
        String REQUIRED = "required";
        String SCHEDULER = "scheduler";
    }

    /**
     * No nested interface declares NAME, so the unqualified NAME is the table name, giving
     * "triggers.event".
     */
    interface FullColumn {
        String EVENT = NAME + "." + Column.EVENT;
        String SURVEY_ID = NAME + "." + Column.SURVEY_ID;
        String REQUIRED = NAME + "." + Column.REQUIRED;
        String SCHEDULER = NAME + "." + Column.SCHEDULER;
    }
}
