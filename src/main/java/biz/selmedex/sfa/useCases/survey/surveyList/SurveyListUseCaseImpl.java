/*
 * Loads surveys page by page from the survey data store and gathers them into one list, which is
 * handed to the data provider. getSurveyList subscribes to the store. On success, onSurveysLoaded
 * clears the list when the offset is 0, appends the page, passes the whole list to the provider
 * and records the offset. A failed load only prints its stack trace, and the list and offset stay
 * as they were. getSurvey reads from the gathered list, so it needs at least one loaded page
 * first.
 */
package biz.selmedex.sfa.useCases.survey.surveyList;

import biz.selmedex.sfa.data.datastore.survey.SurveysDataStore;
import biz.selmedex.sfa.data.models.models.survey.Survey;
import biz.selmedex.sfa.useCases.survey.BaseSurveyUseCase;
import biz.selmedex.sfa.useCases.survey.DataProvider;

import java.util.List;

public class SurveyListUseCaseImpl extends BaseSurveyUseCase<List<Survey>> implements SurveyListUseCase{

        public final SurveysDataStore surveysDataStore;

        public List<Survey> surveys;
        public int lastRequestedIndex;

        public SurveyListUseCaseImpl(SurveysDataStore surveysDataStore, DataProvider<List<Survey>> dataProvider) {
            super(dataProvider);
            this.surveysDataStore = surveysDataStore;
        }

        public void getSurveyList(String filter, final int offset) {
            // Skips a request for the offset that loaded last, but offset 0 always reloads. For
            // example, after offset 20 has loaded, asking for 20 again does nothing, while asking
            // for 0 starts the list over.
            if (offset != lastRequestedIndex || offset == 0) {
                surveysDataStore.getSurveys(filter, offset).subscribe(prices -> {
                    onSurveysLoaded(offset, prices);
                }, Throwable::printStackTrace);
            }
        }

        public Survey getSurvey(int position) {
            return surveys.get(position);
        }

        private void onSurveysLoaded(int offset, List<Survey> prices) {
            if (offset == 0) surveys = null;
            addSurveys(prices);
            if (getDataProvider() != null)
                getDataProvider().onDataReceived(surveys);
            lastRequestedIndex = offset;
        }

        public final void addSurveys(List<Survey> pricesToAdd) {
            // The first page's list object becomes the list itself, so later pages are appended
            // into that same object.
            if (surveys == null) surveys = pricesToAdd;
            else surveys.addAll(pricesToAdd);
        }


}
