/*
 * Lists the surveys for the current trade outlet and opens one for filling in. initViews shows the
 * outlet's name and address from the DataSource singleton, builds the adapter and asks the
 * presenter for page 0, and the presenter answers through onSurveysReceived. A tap on a row's fill
 * button sends its position to the presenter, which answers with onSurveyReceived. That call
 * starts QuestionnaireActivity with the survey's id, name and description as extras. inject must
 * run before initViews, because initViews already calls the presenter.
 */
package biz.selmedex.sfa.ui.questionnaire;

import android.content.Intent;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseActivity;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.models.models.survey.Survey;
import biz.selmedex.sfa.ui.questionnaire.adapters.SurveysAdapter;
import biz.selmedex.sfa.ui.questionnaire.questionnaire.QuestionnaireActivity;

import butterknife.BindView;

import java.util.List;

public class SurveyListActivity extends BaseActivity implements SurveyListContract.View {

    public SurveyListContract.Action presenter;
    public SurveysAdapter adapter;

    @BindView(R.id.tv_company_name) public TextView tvCompanyName;
    @BindView(R.id.tv_company_address) public TextView tvCompanyAddress;
    @BindView(R.id.rv_questionnaires) public RecyclerView rvQuestionnaires;

    @Override
    public int getContentViewLayoutResId() {
        return R.layout.activity_questionnaires;
    }

    @Override
    public void inject() {
        presenter = new SurveyListPresenter(this);
    }

    @Override
    public void initViews() {
        showTradeOutletInfo();
        // This must come before getSurveys, so that onSurveysReceived finds an adapter to update.
        setupRecyclerView();
        presenter.getSurveys(0);
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        presenter=null;
    }

    @Override
    public void setContainersVisibilityByOrientation(int orientation) {
    }

    @Override
    public void onSurveysReceived(List<Survey> surveys) {
        adapter.update(surveys);
    }

    @Override
    public void onSurveyReceived(Survey survey) {
        Intent intent = new Intent(this, QuestionnaireActivity.class);
        // The three fields travel as string-keyed extras, and the receiving screen must read the
        // same keys.
        intent.putExtra("key_survey_id", survey.getId());
        intent.putExtra("key_survey_name", survey.getName());
        intent.putExtra("key_survey_description", survey.getDescription());
        startActivity(intent);
    }

    //region private methods

    public final void showTradeOutletInfo() {
        // This needs a current trade outlet that has a location, since both are dereferenced
        // without checks.
        tvCompanyName.setText(DataSource.getInstance().getCurrentTradeOutlet().getName());
        tvCompanyAddress.setText(DataSource.getInstance().getCurrentTradeOutlet().getLocation().getAddressLine());
    }

    public final void setupRecyclerView() {
        // The adapter passes this method reference to every row holder, so fill-button taps come
        // back here.
        adapter = new SurveysAdapter(this, this::onListItemClicked);
        rvQuestionnaires.setLayoutManager(new LinearLayoutManager(this));
        rvQuestionnaires.setAdapter(adapter);
    }

    //endregion

    //region listeners

    public void onListItemClicked(int position) {
        // The position is the row's adapter position, and the presenter resolves it through its
        // use case.
        presenter.getSurvey(position);
    }

    //endregion
}
