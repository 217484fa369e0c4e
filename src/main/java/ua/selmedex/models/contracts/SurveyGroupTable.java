/*
 * Names the survey_groups table and its columns, as bare names and as table-qualified names.
 */
package ua.selmedex.models.contracts;

public interface SurveyGroupTable {
    String NAME = "survey_groups";

    interface Column {
        String ID = "id";
        String NAME = "name";
        String ORDER_INDEX = "orderIndex";
        String QUESTIONS_JSON = "questionsJson";
        String SURVEY_ID = "surveyId";
    }

    /**
     * Prefixed with SurveyGroupTable.NAME because FullColumn has its own NAME. For example,
     * FullColumn.NAME is "survey_groups.name".
     */
    interface FullColumn {
        String ID = SurveyGroupTable.NAME + "." + Column.ID;
        String NAME = SurveyGroupTable.NAME + "." + Column.NAME;
        String ORDER_INDEX = SurveyGroupTable.NAME + "." + Column.ORDER_INDEX;
        String QUESTIONS_JSON = SurveyGroupTable.NAME + "." + Column.QUESTIONS_JSON;
        String SURVEY_ID = SurveyGroupTable.NAME + "." + Column.SURVEY_ID;
    }
}
