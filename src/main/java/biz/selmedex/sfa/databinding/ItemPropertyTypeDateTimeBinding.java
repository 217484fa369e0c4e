/*
 * Binds a date-time property row: a name TextView and a calendar area, itself a nested
 * LinearLayout holding an ImageView icon and a TextView for the value. The inflate overloads load
 * the date-time layout and call bind. bind finds the four children by ID in the order the fields
 * are declared and throws with the first missing one's resource name. Date display and any click
 * handling on the calendar area are left to the code holding the binding.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemPropertyTypeDateTimeBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView ivIconCalendar;

  /**
   * A nested container inside the root rather than the root itself, so it is found by ID and
   * checked like the other children.
   */
  @NonNull
  public final LinearLayout llContainerCalendar;

  @NonNull
  public final TextView tvCalendar;

  @NonNull
  public final TextView tvName;

  public ItemPropertyTypeDateTimeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivIconCalendar, @NonNull LinearLayout llContainerCalendar,
      @NonNull TextView tvCalendar, @NonNull TextView tvName) {
    this.rootView = rootView;
    this.ivIconCalendar = ivIconCalendar;
    this.llContainerCalendar = llContainerCalendar;
    this.tvCalendar = tvCalendar;
    this.tvName = tvName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPropertyTypeDateTimeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPropertyTypeDateTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to build layout parameters; attaching waits for addView below, which
    // needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_property_type_date_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPropertyTypeDateTimeBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the error.
    int id;
    // The calendar icon is checked first, so a layout missing both the icon and tv_name reports
    // only the icon.
    missingId: {
      id = R.id.iv_icon_calendar;
      ImageView ivIconCalendar = rootView.findViewById(id);
      if (ivIconCalendar == null) {
        break missingId;
      }

      id = R.id.ll_container_calendar;
      LinearLayout llContainerCalendar = rootView.findViewById(id);
      if (llContainerCalendar == null) {
        break missingId;
      }

      id = R.id.tv_calendar;
      TextView tvCalendar = rootView.findViewById(id);
      if (tvCalendar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      // Casting the root to LinearLayout happens after every lookup, so a wrong root type surfaces
      // as ClassCastException rather than the missing-view error.
      return new ItemPropertyTypeDateTimeBinding((LinearLayout) rootView, ivIconCalendar,
          llContainerCalendar, tvCalendar, tvName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
