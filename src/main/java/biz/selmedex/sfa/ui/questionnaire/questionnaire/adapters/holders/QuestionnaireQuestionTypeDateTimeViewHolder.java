/*
 * Row for a date question: a label plus a tappable calendar area with an icon and a date text. A
 * tap anywhere on the calendar container calls OnCalendarClickListener with the current adapter
 * position. The adapter's bindDateTimeItem fills in the text, icon and colors.
 */
package biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.interfaces.OnCalendarClickListener;

import butterknife.BindView;

public class QuestionnaireQuestionTypeDateTimeViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.ll_container_calendar)
    public LinearLayout llContainerCalendar;
    @BindView(R.id.iv_icon_calendar)
    public ImageView ivIconCalendar;
    @BindView(R.id.tv_calendar)
    public TextView tvCalendar;

    public QuestionnaireQuestionTypeDateTimeViewHolder(@NonNull View itemView, OnCalendarClickListener listener) {
        super(itemView);

        // The listener is on the container rather than on the icon or the text, so a tap on any
        // part of the calendar area counts.
        llContainerCalendar.setOnClickListener(view -> handleCalendarClick(listener, view));
    }

    private void handleCalendarClick(OnCalendarClickListener listener, View view) {
        // The position is read at click time, so a recycled holder reports the row it is showing
        // now.
        listener.onCalendarClick(getAdapterPosition());
    }
}
