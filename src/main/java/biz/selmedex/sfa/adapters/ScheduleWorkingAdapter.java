/*
 * Shows one schedule row per Hour, giving a weekday name and a from–till time pair. The
 * constructor sorts the items by day of week once. bindHolder then fills each recycled row, after
 * first narrowing it to an eighth of the screen width. The Context passed in is used for weekday
 * names and, cast to Activity, to read the display size, so it has to be an Activity or binding
 * throws ClassCastException.
 */
package biz.selmedex.sfa.adapters;

import android.app.Activity;
import android.content.Context;
import android.util.DisplayMetrics;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.utils.StringUtils;
import biz.selmedex.sfa.data.models.models.Hour;

import butterknife.BindView;

import java.util.Collections;
import java.util.List;

public class ScheduleWorkingAdapter extends AbstractRecyclerViewAdapter<Hour>{

        /**
         * Only the start time goes through this pattern, so a timeFrom of 09:00 becomes "09:00 - "
         * and the till view beside it supplies the end.
         */
        public static String timeRangeFormat = "%s - ";
        public Context context;

        public class ScheduleViewHolder extends BaseViewHolder{

            @BindView(R.id.rl_item_container)
            public LinearLayout itemView;

            @BindView(R.id.tv_week_day)
            public TextView weekDay;

            @BindView(R.id.tv_till)
            public TextView tillHours;

            @BindView(R.id.tv_from)
            public TextView fromHours;

            public ScheduleViewHolder(View view) {
                super(view);
            }
        }

        public ScheduleWorkingAdapter(List<Hour> items, Context context) {
            super(items);
            // Ascending day order, applied only here, so row order is fixed at construction.
            Collections.sort(getData(), (o1, o2) -> o1.getDayOfWeek() - o2.getDayOfWeek());
            this.context = context;
        }

        public final void adjustItemWidth(ScheduleViewHolder scheduleViewHolder) {
            DisplayMetrics displaymetrics = new DisplayMetrics();
            ((Activity)context).getWindowManager().getDefaultDisplay().getMetrics(displaymetrics);

            ViewGroup.LayoutParams params = scheduleViewHolder.itemView.getLayoutParams();
            // Integer division truncates: a display 1082 px wide gives 135 px per row.
            params.width = displaymetrics.widthPixels/8;

            scheduleViewHolder.itemView.setLayoutParams(params);
        }

        @Override
        public BaseViewHolder createHolder(ViewGroup parent, int viewType) {
            View rootView = LayoutInflater
                .from(parent.getContext())
                .inflate(R.layout.recycler_item_schedule, parent, false);

            return new ScheduleViewHolder(rootView);
        }

        @Override
        public void bindHolder(BaseViewHolder holder, int position) {
            ScheduleViewHolder scheduleHolder = (ScheduleViewHolder) holder;
            // The width is reapplied on every bind, so a recycled row always gets the current
            // screen width.
            adjustItemWidth(scheduleHolder);
            Hour hour = data.get(position);
            scheduleHolder.weekDay.setText(StringUtils.getWeekDayFromNumber(hour.getDayOfWeek(), context));
            scheduleHolder.fromHours.setText(String.format(timeRangeFormat, hour.getTimeFrom()));
            scheduleHolder.tillHours.setText(hour.getTimeTill());
        }
    }
