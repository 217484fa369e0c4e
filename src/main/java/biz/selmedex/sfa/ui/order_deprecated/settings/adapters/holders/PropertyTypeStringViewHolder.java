/*
 * Holder for a free-text property typed into an EditText. Each text change is sent to the listener
 * as the full current string with the adapter position. When the text is one character long, any
 * color filter on the field's background is removed.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.callbacks.OnPropertyValueChangeListener;

import butterknife.BindView;

/**
 * Класс холдера для ввода строкого значения
 */
public class PropertyTypeStringViewHolder extends BasePropertyViewHolder {
    @BindView(R.id.ed_value)
    public EditText etValue;

    public PropertyTypeStringViewHolder(View itemView, OnPropertyValueChangeListener listener) {
        super(itemView);

        etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // One character is reached both by typing into an empty field and by deleting down
                // to it; both clear the filter.
                if (s.length() == 1) {
                    etValue.getBackground().clearColorFilter();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // The whole current text is sent on every edit, including an empty string after
                // clearing, and also for changes made from code.
                String value = s.toString();
                listener.onPropertyValueChanged(getAdapterPosition(), value);
            }
        });
    }
}
