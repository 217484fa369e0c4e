/*
 * Row for an integer question built on CounterView, with input capped at maxLength characters. A
 * text watcher clears the error border when the text length reaches exactly one. After each change
 * it sends the full text and the current adapter position to OnItemValueChangeListener.
 */
package biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.holders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.core.views.CounterView;
import biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.interfaces.OnItemValueChangeListener;

import butterknife.BindView;

public class QuestionnaireQuestionTypeIntegerViewHolder extends BaseViewHolder {

    /**
     * 12 characters, passed to CounterView.setMaxLength in the constructor.
     */
    public final int maxLength = 12;

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.cv_value)
    public CounterView cvValue;

    public QuestionnaireQuestionTypeIntegerViewHolder(@NonNull View itemView, OnItemValueChangeListener listener) {
        super(itemView);

        cvValue.setMaxLength(maxLength);

        cvValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Only a change that leaves exactly one character clears the border, such as
                // typing the first digit into an empty field. Pasting "42" into an empty field
                // gives length 2, so the border stays until the adapter rebinds.
                if(s.length() == 1) {
                    cvValue.showErrorBorder(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // The position is read at edit time, so a recycled holder reports the row it is
                // bound to now.
                listener.onTextChangeListener(getAdapterPosition(), value);
            }
        });
    }
}
