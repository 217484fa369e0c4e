/*
 * Row for a yes/no question: a label and a checkbox. Every checked-state change is passed to the
 * adapter's OnItemValueChangeListener together with the holder's current adapter position.
 */
package biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.holders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;
import android.widget.TextView;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.interfaces.OnItemValueChangeListener;

import butterknife.BindView;

public class QuestionnaireQuestionTypeBooleanViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.chb_value)
    public CheckBox chbValue;

    public QuestionnaireQuestionTypeBooleanViewHolder(@NonNull View itemView, OnItemValueChangeListener listener) {
        super(itemView);

        // The checkbox field is used right after super, so the view fields must already be bound
        // by the time super returns.
        chbValue.setOnCheckedChangeListener((buttonView, isChecked) -> handleCheckedChange(listener, buttonView, isChecked));
    }

    private void handleCheckedChange(OnItemValueChangeListener listener, CompoundButton buttonView, boolean isChecked) {
        // The position is read when the event happens, not saved at construction, so a recycled
        // holder reports the row it currently shows.
        listener.onCheckBoxStateChangeListener(getAdapterPosition(), isChecked);
    }
}
