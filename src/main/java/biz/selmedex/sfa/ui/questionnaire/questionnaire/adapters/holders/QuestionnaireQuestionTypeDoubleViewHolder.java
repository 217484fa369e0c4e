/*
 * Row for a decimal question built on DecimalCounterView. On each text change it clears the error
 * border once any text is present. After each change it passes the full new text and the current
 * adapter position to OnItemValueChangeListener.
 */
package biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.holders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.core.views.DecimalCounterView;
import biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.interfaces.OnItemValueChangeListener;

import butterknife.BindView;

public class QuestionnaireQuestionTypeDoubleViewHolder extends BaseViewHolder {

    @BindView(R.id.tv_name)
    public TextView tvName;
    @BindView(R.id.cv_value)
    public DecimalCounterView dcvValue;

    public QuestionnaireQuestionTypeDoubleViewHolder(@NonNull View itemView, OnItemValueChangeListener listener) {
        super(itemView);

        dcvValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {}

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // With one or more characters, the red border is removed at once without waiting
                // for the adapter to rebind; emptying the field does not bring it back.
                if(s.length() >= 1) {
                    dcvValue.showErrorBorder(false);
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // The whole current text is sent, not just the changed part, so the listener can
                // store it directly as the answer.
                listener.onTextChangeListener(getAdapterPosition(), value);
            }
        });

    }
}
