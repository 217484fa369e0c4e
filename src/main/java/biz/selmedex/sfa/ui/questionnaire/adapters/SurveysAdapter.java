/*
 * Renders Survey objects as item_questionnaire rows. Each row shows a name, an optional end date,
 * a fill button and a green-tinted icon, and the button's label depends on whether the survey was
 * filled before. update replaces the whole list and refreshes every row. Until update is first
 * called the list is null, and the adapter reports zero items. Clicks are not handled here: each
 * view holder gets the shared listener.
 */
package biz.selmedex.sfa.ui.questionnaire.adapters;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.ColorRes;
import androidx.annotation.DrawableRes;
import androidx.core.content.ContextCompat;
import androidx.core.graphics.drawable.DrawableCompat;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.Utils;
import biz.selmedex.sfa.data.models.models.survey.Survey;
import biz.selmedex.sfa.ui.questionnaire.adapters.callbacks.OnFillQuestionnaireClickListener;
import biz.selmedex.sfa.ui.questionnaire.adapters.holders.SurveyViewHolder;

import java.util.List;

public class SurveysAdapter extends RecyclerView.Adapter<SurveyViewHolder> {

    public OnFillQuestionnaireClickListener clickListener;
    public List<Survey> surveys;
    public Context context;

    public SurveysAdapter(Context context, OnFillQuestionnaireClickListener clickListener)
    {
        this.context = context;
        this.clickListener = clickListener;
    }

    public void update(List<Survey> questionnaires) {
        // The caller's list is kept by reference, so changing it later without calling update
        // leaves the rows stale.
        surveys = questionnaires;
        notifyDataSetChanged();
    }

    @Override
    public SurveyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View item=LayoutInflater.from(parent.getContext()).inflate(R.layout.item_questionnaire, parent, false);
        return new SurveyViewHolder(item, clickListener);
    }

    @Override
    public void onBindViewHolder(SurveyViewHolder holder, int position) {

        // position is always below getItemCount, so surveys is non-null here.
        Survey survey = surveys.get(position);
        holder.tvName.setText(survey.getName());

        long timestamp = survey.getDateTillTimestamp();

        // A timestamp of 0 means no end date. The else branch clears the text, because a recycled
        // holder would otherwise keep the previous row's date.
        if (timestamp != 0) {
            holder.tvDate.setText(Utils.longToDateString(timestamp));
        }
        else {
            holder.tvDate.setText(null);
        }

        // Both branches set the label, so a recycled row never keeps the wrong one.
        if(survey.isFilledBefore()) {
            holder.tvFill.setText( context.getResources().getString(R.string.fill_in_again));
        }else {
            holder.tvFill.setText( context.getResources().getString(R.string.fill_in));
        }
        // Every row gets the same icon and tint, whatever the survey's state.
        setIconWithTint(holder.ivIcon, R.drawable.ic_order_ok, R.color.color_royal_green);
    }

    @Override
    public int getItemCount() {
        // The null check covers the time before the first update.
        return surveys == null ? 0 : surveys.size();
    }

    public final void setIconWithTint(ImageView view, @DrawableRes int icon, @ColorRes int tint) {
        view.setImageDrawable(ContextCompat.getDrawable(context, icon));
        // The tint is applied to the drawable just set on the view, using the adapter's context to
        // resolve the color.
        DrawableCompat.setTint(view.getDrawable(), ContextCompat.getColor(context, tint));
    }
}
