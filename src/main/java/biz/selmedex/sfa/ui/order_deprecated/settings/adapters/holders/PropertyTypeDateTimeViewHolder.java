/*
 * Holder for a date/time property, shown as a calendar container with an icon and a text. A tap on
 * the container reports the holder's adapter position to the calendar listener. This holder itself
 * never writes tvCalendar.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.callbacks.OnCalendarClickListener;

import butterknife.BindView;

/**
 * Класс холдера для выбора значения типа дата/время через календарь
 */
public class PropertyTypeDateTimeViewHolder extends BasePropertyViewHolder {
    @BindView(R.id.ll_container_calendar)
    public LinearLayout llContainerCalendar;

    @BindView(R.id.iv_icon_calendar)
    public ImageView ivIconCalendar;

    @BindView(R.id.tv_calendar)
    public TextView tvCalendar;

    public PropertyTypeDateTimeViewHolder(View itemView, OnCalendarClickListener listener) {
        super(itemView);
        // The listener sits on the container rather than on the icon or the text, so a tap
        // anywhere inside it counts.
        llContainerCalendar.setOnClickListener(v -> {
            notifyCalendarClicked(listener, v);
        });
    }

    private void notifyCalendarClicked(OnCalendarClickListener listener, View v) {
        // Read at click time, so a recycled holder reports the row it currently shows.
        listener.onCalendarClicked(getAdapterPosition());
    }
}
