/*
 * Holder for a property whose value is picked by tapping its text. A tap reports only the adapter
 * position, through onPropertyValueClick. No value string is sent from here.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders;

import android.view.View;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.callbacks.OnPropertyValueChangeListener;

import butterknife.BindView;

/**
 * Класс холдера для выбора значения по нажатию на текст
 */
public class PropertyTypeTextViewHolder extends BasePropertyViewHolder {
    @BindView(R.id.tv_value)
    public TextView tvValue;

    public PropertyTypeTextViewHolder(View itemView, OnPropertyValueChangeListener listener) {
        super(itemView);
        // Only the value text is clickable; the name label gets no listener.
        tvValue.setOnClickListener(v -> {
            notifyValueClicked(listener, v);
        });
    }

    private void notifyValueClicked(OnPropertyValueChangeListener listener, View v) {
        // Position is read at click time, so it follows the row the holder shows now.
        listener.onPropertyValueClick(getAdapterPosition());
    }

}
