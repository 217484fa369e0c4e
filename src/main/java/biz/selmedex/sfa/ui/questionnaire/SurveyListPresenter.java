/*
 * Creates the survey list use case lazily on the first getSurveys call, over the DataSource's
 * StorIOSQLite, and routes its results to the view's onSurveysReceived. getSurvey reads from that
 * same use case by position, so getSurveys must run first.
 */
package biz.selmedex.sfa.ui.questionnaire;

import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.survey.SurveyDataStoreImpl;
import biz.selmedex.sfa.useCases.survey.surveyList.SurveyListUseCase;
import biz.selmedex.sfa.useCases.survey.surveyList.SurveyListUseCaseImpl;

public class SurveyListPresenter implements SurveyListContract.Action {

    public final SurveyListContract.View view;
    public SurveyListUseCase useCase;

    public SurveyListPresenter(SurveyListContract.View view) {
        this.view = view;
    }

    @Override
    public void getSurveys(int page) {
        // The use case is built once and reused, so later pages go to the same instance and
        // callback.
        if(useCase==null) {
            SurveyDataStoreImpl dataStore =
                    new SurveyDataStoreImpl(DataSource.getInstance().getStorIOSQLite());
            useCase = new SurveyListUseCaseImpl(dataStore, view::onSurveysReceived);
        }
        // Surveys are always requested for the trade outlet that is current at the time of the
        // call.
        useCase.getSurveyList(DataSource.getInstance().getCurrentTradeOutlet().getId(), page);
    }

    @Override
    public void getSurvey(int position) {
        view.onSurveyReceived(useCase.getSurvey(position));
    }
}
