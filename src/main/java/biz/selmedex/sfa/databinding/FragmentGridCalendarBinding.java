/*
 * Binds the grid calendar layout, whose top-level view is a HorizontalScrollView, to typed fields.
 * bind finds the tab row, the main container and the grid RecyclerView by ID in that order. It
 * fails with a NullPointerException naming the first of these that is absent.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.HorizontalScrollView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class FragmentGridCalendarBinding implements ViewBinding {
  @NonNull
  public final HorizontalScrollView rootView;

  @NonNull
  public final LinearLayout llCalendarTabs;

  @NonNull
  public final LinearLayout llMain;

  @NonNull
  public final RecyclerView rvGridCalendar;

  /**
   * Refers to the same object as rootView, because the layout's scroll view is its root, so no
   * lookup is needed for it.
   */
  @NonNull
  public final HorizontalScrollView scrollView;

  public FragmentGridCalendarBinding(@NonNull HorizontalScrollView rootView,
      @NonNull LinearLayout llCalendarTabs, @NonNull LinearLayout llMain,
      @NonNull RecyclerView rvGridCalendar, @NonNull HorizontalScrollView scrollView) {
    this.rootView = rootView;
    this.llCalendarTabs = llCalendarTabs;
    this.llMain = llMain;
    this.rvGridCalendar = rvGridCalendar;
    this.scrollView = scrollView;
  }

  @Override
  @NonNull
  public HorizontalScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentGridCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentGridCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates detached so the parent only supplies layout parameters, and attaches the view by
    // hand only when attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_grid_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentGridCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.ll_calendar_tabs;
      LinearLayout llCalendarTabs = rootView.findViewById(id);
      if (llCalendarTabs == null) {
        break missingId;
      }

      id = R.id.ll_main;
      LinearLayout llMain = rootView.findViewById(id);
      if (llMain == null) {
        break missingId;
      }

      id = R.id.rv_grid_calendar;
      RecyclerView rvGridCalendar = rootView.findViewById(id);
      if (rvGridCalendar == null) {
        break missingId;
      }

      // Cast rather than looked up, since the root itself is the scroll view; scrollView and
      // rootView end up identical. A root of another type fails here with ClassCastException.
      HorizontalScrollView scrollView = (HorizontalScrollView) rootView;

      return new FragmentGridCalendarBinding((HorizontalScrollView) rootView, llCalendarTabs, llMain,
          rvGridCalendar, scrollView);
    }
    // Reached only through a break; id still holds the ID whose lookup returned null, and its
    // resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
