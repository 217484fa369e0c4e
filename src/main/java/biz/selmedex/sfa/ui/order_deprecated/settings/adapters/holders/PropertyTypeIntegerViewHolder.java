/*
 * Holder for an integer property typed into an EditText. Every edit goes to the listener as the
 * unparsed string with the adapter position. Reaching a length of exactly one character clears any
 * color filter on the background.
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
 * Класс холдера для ввода целочисленного значения
 */
public class PropertyTypeIntegerViewHolder extends BasePropertyViewHolder {
    @BindView(R.id.ed_value)
    public EditText etValue;

    public PropertyTypeIntegerViewHolder(View itemView, OnPropertyValueChangeListener listener) {
        super(itemView);

        etValue.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Holds for a first character typed into an empty field and for deleting down to
                // one character alike.
                if (s.length() == 1) {
                    etValue.getBackground().clearColorFilter();
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String value = s.toString();
                // The string is passed on unparsed, so an empty field arrives as "". Text set from
                // code reaches the listener through this path as well.
                listener.onPropertyValueChanged(getAdapterPosition(), value);
            }
        });
    }
}
