/*
 * Single-method listener that QuestionnaireDataStoreImpl calls on the main thread after storing an
 * answer.
 */
package biz.selmedex.sfa.data.datastore.survey.questionnaire;

public interface OnQuestionnaireSaved {
    void onSaved();
}
