/*
 * Binds the fragment_calendar layout: a FrameLayout root holding two RecyclerViews, two Buttons
 * and a ProgressBar. inflate builds the view tree and passes the root to bind, which looks up each
 * child by ID and stores it in a final field, so callers reach the widgets without repeated
 * findViewById calls. Construction succeeds only when all five views are found.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class FragmentCalendarBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final RecyclerView fragmentCalendarHeadersRv;

  @NonNull
  public final Button fragmentCalendarNextWeekBtn;

  @NonNull
  public final Button fragmentCalendarPreviousWeekBtn;

  @NonNull
  public final ProgressBar fragmentCalendarProgressBar;

  @NonNull
  public final RecyclerView fragmentCalendarRv;

  public FragmentCalendarBinding(@NonNull FrameLayout rootView,
      @NonNull RecyclerView fragmentCalendarHeadersRv, @NonNull Button fragmentCalendarNextWeekBtn,
      @NonNull Button fragmentCalendarPreviousWeekBtn,
      @NonNull ProgressBar fragmentCalendarProgressBar, @NonNull RecyclerView fragmentCalendarRv) {
    this.rootView = rootView;
    this.fragmentCalendarHeadersRv = fragmentCalendarHeadersRv;
    this.fragmentCalendarNextWeekBtn = fragmentCalendarNextWeekBtn;
    this.fragmentCalendarPreviousWeekBtn = fragmentCalendarPreviousWeekBtn;
    this.fragmentCalendarProgressBar = fragmentCalendarProgressBar;
    this.fragmentCalendarRv = fragmentCalendarRv;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled by addView rather than by the inflater, so the value passed on to
    // bind is always the new root and never the parent.
    View root = inflater.inflate(R.layout.fragment_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentCalendarBinding bind(@NonNull View rootView) {
    // id tracks the lookup in progress; when a view is missing, the labelled block is exited and
    // id still holds that view's ID, so the error reports the first absent ID in lookup order.
    int id;
    missingId: {
      id = R.id.fragment_calendar_headers_rv;
      RecyclerView fragmentCalendarHeadersRv = rootView.findViewById(id);
      if (fragmentCalendarHeadersRv == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_next_week_btn;
      Button fragmentCalendarNextWeekBtn = rootView.findViewById(id);
      if (fragmentCalendarNextWeekBtn == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_previous_week_btn;
      Button fragmentCalendarPreviousWeekBtn = rootView.findViewById(id);
      if (fragmentCalendarPreviousWeekBtn == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_progress_bar;
      ProgressBar fragmentCalendarProgressBar = rootView.findViewById(id);
      if (fragmentCalendarProgressBar == null) {
        break missingId;
      }

      id = R.id.fragment_calendar_rv;
      RecyclerView fragmentCalendarRv = rootView.findViewById(id);
      if (fragmentCalendarRv == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a layout whose root is another type throws
      // ClassCastException here even after all children were found.
      return new FragmentCalendarBinding((FrameLayout) rootView, fragmentCalendarHeadersRv,
          fragmentCalendarNextWeekBtn, fragmentCalendarPreviousWeekBtn, fragmentCalendarProgressBar,
          fragmentCalendarRv);
    }
    // For example, if the headers list and both buttons resolve but the progress bar does not, id
    // holds fragment_calendar_progress_bar and the message ends with that resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
