/*
 * Row for a text question: the holder looks up its name and value views once and forwards every
 * change of the value text, with its current adapter position, to the listener.
 */
package biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.holders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.adapters.BaseViewHolder;
import biz.selmedex.sfa.ui.questionnaire.questionnaire.adapters.interfaces.OnItemValueChangeListener;

/**
 * Row for a text question. Edits are reported to OnItemValueChangeListener with the row position.
 */
public class QuestionnaireQuestionTypeStringViewHolder extends BaseViewHolder {

    public TextView tvName;
    public EditText etValue;

    public QuestionnaireQuestionTypeStringViewHolder(@NonNull View itemView, OnItemValueChangeListener listener) {
        super(itemView);
        tvName = itemView.findViewById(R.id.tv_name);
        etValue = itemView.findViewById(R.id.et_value);

        // One watcher is added per holder, when it is created, so recycled rows never stack
        // watchers.
        etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Programmatic setText calls fire this too; getAdapterPosition returns -1 when the
                // row has no position, and the receiver must reject that.
                listener.onTextChangeListener(getAdapterPosition(), s.toString());
            }
        });
    }
}
