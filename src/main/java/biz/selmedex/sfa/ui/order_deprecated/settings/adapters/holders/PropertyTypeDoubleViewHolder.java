/*
 * Holder for a fractional-number property typed into an EditText. After every text change the raw
 * string goes to the listener with the adapter position. When the text is exactly one character
 * long, any color filter on the field's background is cleared.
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
 * Класс холдера для ввода дробного числового значения
 */
public class PropertyTypeDoubleViewHolder extends BasePropertyViewHolder {
    @BindView(R.id.ed_value)
    public EditText etValue;

    public PropertyTypeDoubleViewHolder(View itemView, OnPropertyValueChangeListener listener) {
        super(itemView);

        etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // True after the first keystroke into an empty field, and also after deleting down
                // to one character, so the filter is cleared in both cases.
                if (s.length() == 1) {
                    etValue.getBackground().clearColorFilter();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                // Sent as typed, without parsing, so the listener can receive strings such as ""
                // or "1." and has to handle them. The watcher also fires when text is set from
                // code.
                String value = s.toString();
                listener.onPropertyValueChanged(getAdapterPosition(), value);
            }
        });
    }
}
