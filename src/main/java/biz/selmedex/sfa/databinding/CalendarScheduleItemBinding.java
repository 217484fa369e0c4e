/*
 * Binds calendar_schedule_item, a LinearLayout holding address and company name TextViews, to
 * typed fields; inflate hands its root to bind, which resolves the views and builds the binding.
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

public final class CalendarScheduleItemBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Same object as rootView, because bind casts the root itself and does not look it up by id.
   */
  @NonNull
  public final LinearLayout llScheduleItem;

  @NonNull
  public final TextView tvAddress;

  @NonNull
  public final TextView tvCompanyName;

  public CalendarScheduleItemBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llScheduleItem, @NonNull TextView tvAddress,
      @NonNull TextView tvCompanyName) {
    this.rootView = rootView;
    this.llScheduleItem = llScheduleItem;
    this.tvAddress = tvAddress;
    this.tvCompanyName = tvCompanyName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CalendarScheduleItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CalendarScheduleItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so that the item root is what comes back; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.calendar_schedule_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CalendarScheduleItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The root doubles as llScheduleItem, so this step cannot fail by id; a root that is not a
      // LinearLayout throws a ClassCastException here.
      LinearLayout llScheduleItem = (LinearLayout) rootView;

      // The address is checked before the company name, so when both are missing the exception
      // names tv_address.
      id = R.id.tv_address;
      TextView tvAddress = rootView.findViewById(id);
      if (tvAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      return new CalendarScheduleItemBinding((LinearLayout) rootView, llScheduleItem, tvAddress,
          tvCompanyName);
    }
    // Converts the id left by the failed lookup into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
