/*
 * Holder for a boolean property shown as a checkbox. Each change of the checked state is passed to
 * the listener as the string "true" or "false", together with the holder's adapter position.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders;

import android.view.View;
import android.widget.CheckBox;
import android.widget.CompoundButton;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.callbacks.OnPropertyValueChangeListener;

import butterknife.BindView;

/**
 * Класс холдера для выбора значения типа Boolean
 */
public class PropertyTypeBooleanViewHolder extends BasePropertyViewHolder {
    @BindView(R.id.chb_value)
    public CheckBox chbValue;

    public PropertyTypeBooleanViewHolder(View itemView, OnPropertyValueChangeListener listener) {
        super(itemView);
        // Also fires when code calls setChecked with a state different from the current one, not
        // only on user taps, so filling the row from data can report a value too.
        chbValue.setOnCheckedChangeListener((buttonView, isChecked) -> {
            notifyValueChanged(listener, buttonView, isChecked);
        });
    }

    private void notifyValueChanged(OnPropertyValueChangeListener listener, CompoundButton buttonView, boolean isChecked) {
        // The position is read when the event happens rather than stored in the constructor, so a
        // holder reused for another row reports that row.
        listener.onPropertyValueChanged(getAdapterPosition(), String.valueOf(isChecked));
    }

}
