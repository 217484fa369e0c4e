/*
 * Declares loading survey pages by filter and offset, and reading one loaded survey by position.
 */
package biz.selmedex.sfa.useCases.survey.surveyList;

import biz.selmedex.sfa.data.models.models.survey.Survey;

public interface SurveyListUseCase {
    void getSurveyList(String filter, final int offset);

    Survey getSurvey(int position);
}
