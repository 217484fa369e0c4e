/*
 * Binds calendar_title_item, a LinearLayout holding a today marker plus day date and day name
 * TextViews, to typed fields; both inflate overloads route through bind, which checks each view in
 * turn.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class CalendarTitleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView calendarTitleItemTodayTv;

  @NonNull
  public final TextView tvDayDate;

  @NonNull
  public final TextView tvDayName;

  /**
   * All three text views must exist in the layout; bind never passes null for any of them.
   */
  public CalendarTitleItemBinding(@NonNull LinearLayout rootView,
      @NonNull TextView calendarTitleItemTodayTv, @NonNull TextView tvDayDate,
      @NonNull TextView tvDayName) {
    this.rootView = rootView;
    this.calendarTitleItemTodayTv = calendarTitleItemTodayTv;
    this.tvDayDate = tvDayDate;
    this.tvDayName = tvDayName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarTitleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarTitleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the item root itself is returned; a parent passed here supplies
    // layout params, and it must be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_title_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarTitleItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so the throw below reports exactly the view that
    // came back null.
    int id;
    // The order is today marker, day date, then day name; the first one missing ends the block and
    // is the only one reported.
    missingId: {
      id = R.id.calendar_title_item_today_tv;
      TextView calendarTitleItemTodayTv = rootView.findViewById(id);
      if (calendarTitleItemTodayTv == null) {
        break missingId;
      }

      id = R.id.tv_day_date;
      TextView tvDayDate = rootView.findViewById(id);
      if (tvDayDate == null) {
        break missingId;
      }

      id = R.id.tv_day_name;
      TextView tvDayName = rootView.findViewById(id);
      if (tvDayName == null) {
        break missingId;
      }

      // The cast assumes a LinearLayout root.
      return new CalendarTitleItemBinding((LinearLayout) rootView, calendarTitleItemTodayTv,
          tvDayDate, tvDayName);
    }
    // Throws instead of returning a partial binding, so every field of a built binding is
    // non-null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
