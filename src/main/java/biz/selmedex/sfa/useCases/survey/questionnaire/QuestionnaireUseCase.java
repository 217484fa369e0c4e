/*
 * Contract for loading a survey's question groups and saving answers for a trade outlet.
 */
package biz.selmedex.sfa.useCases.survey.questionnaire;

import biz.selmedex.sfa.data.models.utils.AdapterModel;

import java.util.List;

public interface QuestionnaireUseCase {

    void getSurveyGroups(String surveyId);
    void saveAnswers(List<AdapterModel> models, String tradeOutletId, String tradeOutletAddress);
}
