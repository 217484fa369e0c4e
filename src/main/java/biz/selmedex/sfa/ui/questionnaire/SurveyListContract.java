/*
 * Pairs the survey list screen's callbacks (View) with the requests it makes of its presenter
 * (Action).
 */
package biz.selmedex.sfa.ui.questionnaire;

import biz.selmedex.sfa.data.models.models.survey.Survey;

import java.util.List;

public interface SurveyListContract {
    interface View {
        void onSurveysReceived(List<Survey> surveys);
        void onSurveyReceived(Survey survey);
    }

    interface Action {
        void getSurveys(int page);
        void getSurvey(int position);
    }
}
