/*
 * Shows a small action menu for the current trade outlet. Its four entries (refund,
 * questionnaires, store check and equipment) either pass a TradeOutletsActionsClickType to the
 * click listener, open a screen, or show a toast. The constructor inflates the layout, binds the
 * buttons and starts a survey lookup for the current outlet. The questionnaire button stays
 * disabled until onSurveysReceived arrives and picks its handler. The click field must be assigned
 * before a forwarding button is tapped, because those handlers call it directly.
 */
package biz.selmedex.sfa.core.views.popups;

import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.ColorDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;
import android.widget.Toast;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.coredata.DataSource;
import biz.selmedex.sfa.data.datastore.settings.SettingsDataStore;
import biz.selmedex.sfa.data.datastore.survey.SurveyDataStoreImpl;
import biz.selmedex.sfa.data.models.models.survey.Survey;
import biz.selmedex.sfa.tradeOutlet.TradeOutletsActionsClickListener;
import biz.selmedex.sfa.tradeOutlet.TradeOutletsActionsClickType;
import biz.selmedex.sfa.ui.questionnaire.SurveyListContract;
import biz.selmedex.sfa.ui.refund.relationshipSettings.RelationshipSettingsActivity;
import biz.selmedex.sfa.useCases.survey.surveyList.SurveyListUseCaseImpl;

import butterknife.BindView;
import butterknife.ButterKnife;

import java.util.List;

public class CheckListPopup extends PopupWindow implements SurveyListContract.View {

    public final Context context;
    public final LayoutInflater inflater;

    @BindView(R.id.btn_refund)
    public TextView btnRefund;
    @BindView(R.id.btn_questionnaires)
    public TextView btnQuestionnaires;
    @BindView(R.id.btn_store_check)
    public TextView btnStoreCheck;
    @BindView(R.id.btn_equipment)
    public TextView btnEquipment;

    /**
     * Receiver for the chosen action. It is read only on a tap, so it can be assigned after
     * construction.
     */
    public TradeOutletsActionsClickListener click;

    public CheckListPopup(Context context) {
        super(context);
        this.context = context;
        this.inflater = (LayoutInflater) context
                .getSystemService(Context.LAYOUT_INFLATER_SERVICE);
        setupView();
    }

    public final void setupView() {
        setContentView(inflater.inflate(R.layout.popup_check_list, null));
        setWidth(ViewGroup.LayoutParams.WRAP_CONTENT);
        setHeight(ViewGroup.LayoutParams.WRAP_CONTENT);
        setFocusable(true);
        setElevation(2);
        // An empty ColorDrawable gives the popup window a transparent, non-null background.
        setBackgroundDrawable(new ColorDrawable());
        // Binding must come after setContentView, because the lookups search the inflated content
        // for the button ids. The listener calls below need those fields filled.
        ButterKnife.bind(this, getContentView());
        btnRefund.setOnClickListener(this::onRefundClick);
        btnStoreCheck.setOnClickListener(this::onStoreCheckClick);
        btnEquipment.setOnClickListener(this::onEquipmentClick);
        // The questionnaire button gets no listener here; it is wired only once the survey result
        // comes back.
        loadSurveys();
    }

    public final void loadSurveys() {
        // The button is disabled first, so a tap before the survey list arrives does nothing.
        btnQuestionnaires.setEnabled(false);
        SurveyDataStoreImpl dataStore = new SurveyDataStoreImpl(DataSource.getInstance().getStorIOSQLite());
        SurveyListUseCaseImpl useCase = new SurveyListUseCaseImpl(dataStore, this::onSurveysReceived);
        // Asks for surveys of the outlet held by DataSource, with 0 as the second argument. The
        // answer arrives through onSurveysReceived.
        useCase.getSurveyList(DataSource.getInstance().getCurrentTradeOutlet().getId(), 0);
    }

    public final void onEquipmentClick(View view) {
        click.onActionClick(TradeOutletsActionsClickType.EQUIPMENT);
        dismiss();
    }

    private void showNoQuestionnaires(View view) {
        Toast.makeText(context, context.getString(R.string.there_are_no_questionnaires), Toast.LENGTH_SHORT).show();
    }

    public final void onSurveysClick(View view) {
        click.onActionClick(TradeOutletsActionsClickType.SURVEYS);
        dismiss();
    }

    public final void onRefundClick(View view) {
        Intent intent = new Intent(context, RelationshipSettingsActivity.class);
        intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
        context.startActivity(intent);
        dismiss();
    }

    public final void onStoreCheckClick(View view) {
        SettingsDataStore settingsDataStore = new SettingsDataStore(context);
        // Store check goes ahead only when the settings list is non-null and non-empty and the
        // flag is on. If any condition fails, a toast is shown instead.
        if (settingsDataStore.getSettings().getStoreCheck() == null
                || settingsDataStore.getSettings().getStoreCheck().size() == 0
                || !settingsDataStore.getSettings().isStoreCheckEnabled()) {
            Toast.makeText(context, context.getString(R.string.feature_is_not_available), Toast.LENGTH_SHORT).show();
        } else {
            click.onActionClick(TradeOutletsActionsClickType.STORE_CHECK);
        }
        // The popup closes in both branches.
        dismiss();
    }

    @Override
    public void onSurveysReceived(List<Survey> surveys) {
        btnQuestionnaires.setEnabled(true);
        // An empty list keeps the button enabled, but a tap then shows a "no questionnaires" toast
        // instead of forwarding SURVEYS.
        if (surveys.isEmpty()) {
            btnQuestionnaires.setOnClickListener(this::showNoQuestionnaires);
        } else {
            btnQuestionnaires.setOnClickListener(this::onSurveysClick);
        }
    }

    @Override
    public void onSurveyReceived(Survey survey) {
    }
}
