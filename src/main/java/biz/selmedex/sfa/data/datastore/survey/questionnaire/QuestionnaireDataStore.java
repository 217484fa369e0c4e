/*
 * Contract for loading a survey's question groups as an Observable, saving one answer against a
 * trade outlet, and registering a listener to be notified after a save.
 */
package biz.selmedex.sfa.data.datastore.survey.questionnaire;

import biz.selmedex.sfa.data.models.models.survey.SurveyAnswer;
import biz.selmedex.sfa.data.models.models.survey.SurveyGroup;

import io.reactivex.Observable;

import java.util.List;

public interface QuestionnaireDataStore {
    Observable<List<SurveyGroup>> getQuestions(String surveyId);

    void saveAnswers(SurveyAnswer answer, String tradeOutletId);

    void setOnQuestionnaireSaved(OnQuestionnaireSaved onQuestionnaireSaved);
}
