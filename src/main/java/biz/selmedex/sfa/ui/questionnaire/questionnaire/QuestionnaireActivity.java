/*
 * Survey screen. The use case loads questions as adapter rows into items, rows report edits back
 * by position, and OK checks required answers before the use case saves them. Both use case
 * callbacks are posted with runOnUiThread, so they can arrive from any thread. Intent extras
 * choose the survey, and the trigger and mandatory flags decide whether Skip is offered and
 * whether Back works. The activity finishes with RESULT_OK after a save and with RESULT_CANCELED
 * on Skip.
 */
package biz.selmedex.sfa.ui.questionnaire.questionnaire;

import android.app.DatePickerDialog;
import android.text.TextUtils;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.activities.base.BaseActivity;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.survey.questionnaire.QuestionnaireDataStoreImpl;
import biz.selmedex.sfa.data.models.models.Location;
import biz.selmedex.sfa.data.models.models.TradeOutlet;
import biz.selmedex.sfa.data.models.utils.AdapterModel;
import biz.selmedex.sfa.databinding.ActivityQuestionnaireDetailBinding;
import biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.QuestionnaireQuestionsAdapter;
import biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.interfaces.OnCalendarClickListener;
import biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.interfaces.OnItemValueChangeListener;
import biz.selmedex.sfa.useCases.survey.models.QuestionnaireAdapterModel;
import biz.selmedex.sfa.useCases.survey.questionnaire.QuestionnaireUseCase;
import biz.selmedex.sfa.useCases.survey.questionnaire.QuestionnaireUseCaseImpl;

import java.util.ArrayList;
import java.util.Calendar;
import java.util.List;

/**
 * Fills in one survey for the current trade outlet. Opened from a trigger it returns a result; a
 * mandatory survey cannot be skipped.
 */
public class QuestionnaireActivity extends BaseActivity implements OnItemValueChangeListener, OnCalendarClickListener {

    public ActivityQuestionnaireDetailBinding binding;
    public QuestionnaireQuestionsAdapter adapter;
    public QuestionnaireUseCase useCase;
    /**
     * Shared with the adapter at construction, then replaced by the list from onQuestionsReceived;
     * positions reported by rows index into it.
     */
    public List<AdapterModel> items = new ArrayList<>();
    public boolean isMandatory;
    public boolean isFromTrigger;

    @Override
    public int getContentViewLayoutResId() {
        return R.layout.activity_questionnaire_detail;
    }

    @Override
    public void inject() {
        // The two method references are the use case's callbacks: the first runs when answers are
        // saved, the second when questions arrive.
        useCase = new QuestionnaireUseCaseImpl(new QuestionnaireDataStoreImpl(DataSource.getInstance().getStorIOSQLite()),
                this::onAnswerSaved, this::onQuestionsReceived);
    }

    @Override
    public void initViews() {
        binding = ActivityQuestionnaireDetailBinding.bind(((ViewGroup) findViewById(android.R.id.content)).getChildAt(0));
        // Both flags default to false when the extra is absent.
        isMandatory = getIntent().getBooleanExtra("key_is_mandatory", false);
        isFromTrigger = getIntent().getBooleanExtra("key_is_from_trigger", false);

        TradeOutlet tradeOutlet = DataSource.getInstance().getCurrentTradeOutlet();
        binding.tvCompanyName.setText(tradeOutlet.getName());
        binding.tvCompanyAddress.setText(getTradeOutletAddress(tradeOutlet));
        binding.tvQuestionnaireName.setText(getIntent().getStringExtra("key_survey_name"));
        String description = getIntent().getStringExtra("key_survey_description");
        binding.tvQuestionnaireDescription.setText(description);
        binding.llDescription.setVisibility(TextUtils.isEmpty(description) ? View.GONE : View.VISIBLE);
        // Skip shows only for a survey opened from a trigger that is not mandatory; with trigger
        // true and mandatory true it stays hidden.
        binding.tvSkip.setVisibility(isFromTrigger && !isMandatory ? View.VISIBLE : View.GONE);

        // The activity serves the adapter as both value listener and calendar listener.
        adapter = new QuestionnaireQuestionsAdapter(this, items, this, this);
        binding.rvQuestions.setLayoutManager(new LinearLayoutManager(this));
        binding.rvQuestions.setAdapter(adapter);
        useCase.getSurveyGroups(getIntent().getStringExtra("key_survey_id"));
    }

    @Override
    public void initListeners() {
        super.initListeners();
        binding.tvOk.setOnClickListener(v -> onOkClick());
        binding.tvSkip.setOnClickListener(v -> finishWithResult(RESULT_CANCELED));
    }

    @Override
    public void setContainersVisibilityByOrientation(int orientation) {
    }

    public final String getTradeOutletAddress(TradeOutlet tradeOutlet) {
        Location location = tradeOutlet.getLocationObjectFromJson();
        // An outlet with no stored location gives an empty address.
        return location == null ? "" : location.getAddressLine();
    }

    private void onQuestionsReceived(List<AdapterModel> models) {
        runOnUiThread(() -> {
            // The field is replaced along with the adapter's list, so validation and edit
            // callbacks see the same rows the adapter shows.
            items = models;
            adapter.setItems(items);
        });
    }

    private void onAnswerSaved(boolean isAnswerSaved) {
        runOnUiThread(() -> finishWithResult(RESULT_OK));
    }

    /**
     * With a required question unanswered, the empty required rows are marked and nothing is saved.
     */
    public final void onOkClick() {
        if (!hasAllRequiredAnswers()) {
            adapter.setSubmitted(true);
            Toast.makeText(this, R.string.error_not_filled_required_properties, Toast.LENGTH_SHORT).show();
            return;
        }
        TradeOutlet tradeOutlet = DataSource.getInstance().getCurrentTradeOutlet();
        // The outlet's id and address go with the answers; the screen closes only when
        // onAnswerSaved runs.
        useCase.saveAnswers(items, tradeOutlet.getId(), getTradeOutletAddress(tradeOutlet));
    }

    public final boolean hasAllRequiredAnswers() {
        for (AdapterModel item : items) {
            if (item instanceof QuestionnaireAdapterModel) {
                QuestionnaireAdapterModel model = (QuestionnaireAdapterModel) item;
                // Only question rows count. A required checkbox counts as answered even when
                // unchecked, since it stores "false" and only null or empty text fails.
                if (model.isRequired() && TextUtils.isEmpty(model.getValue())) return false;
            }
        }
        return true;
    }

    public final void finishWithResult(int resultCode) {
        // setResult comes before finish so the caller receives the code.
        setResult(resultCode);
        finish();
    }

    @Override
    public void onTextChangeListener(int position, String value) {
        // Out-of-range positions are dropped, such as -1 for a row that has no adapter position.
        if (position < 0 || position >= items.size()) return;
        ((QuestionnaireAdapterModel) items.get(position)).setValue(value);
    }

    @Override
    public void onCheckBoxStateChangeListener(int position, boolean isChecked) {
        // Checkbox answers are stored as the text "true" or "false".
        if (position < 0 || position >= items.size()) return;
        ((QuestionnaireAdapterModel) items.get(position)).setValue(String.valueOf(isChecked));
    }

    /**
     * The chosen date is kept as epoch milliseconds, as the adapter reads it.
     */
    @Override
    public void onCalendarClick(int position) {
        if (position < 0 || position >= items.size()) return;
        // The picker opens on today's date.
        Calendar calendar = Calendar.getInstance();
        new DatePickerDialog(this, (view, year, month, dayOfMonth) -> {
            Calendar selected = Calendar.getInstance();
            // clear() zeroes the time fields, so the value is local midnight of the picked day.
            // The month is zero-based in both the picker and Calendar, so March 5 arrives as month
            // 2.
            selected.clear();
            selected.set(year, month, dayOfMonth);
            ((QuestionnaireAdapterModel) items.get(position)).setValue(String.valueOf(selected.getTimeInMillis()));
            // Only this row is rebound to show the new date.
            adapter.notifyItemChanged(position);
        }, calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH), calendar.get(Calendar.DAY_OF_MONTH)).show();
    }

    /**
     * A mandatory survey opened from a trigger can only be left by saving it.
     */
    @Override
    public void onBackPressed() {
        if (isFromTrigger && isMandatory) return;
        super.onBackPressed();
    }
}
