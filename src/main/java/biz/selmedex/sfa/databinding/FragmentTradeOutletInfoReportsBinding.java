/*
 * Binds the tab layout and view pager of the fragment_trade_outlet_info_reports layout, under a
 * LinearLayout root, to typed final fields. inflate builds the layout and hands it to bind, which
 * finds both children by ID. If either child is missing, bind throws a NullPointerException naming
 * it.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.ViewPagerFixed;

import com.google.android.material.tabs.TabLayout;

public final class FragmentTradeOutletInfoReportsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TabLayout tabLayout;

  @NonNull
  public final ViewPagerFixed viewPager;

  public FragmentTradeOutletInfoReportsBinding(@NonNull LinearLayout rootView,
      @NonNull TabLayout tabLayout, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentTradeOutletInfoReportsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTradeOutletInfoReportsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater always gets false; parent only supplies layout params, and attaching happens
    // via addView, so a true attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_trade_outlet_info_reports, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTradeOutletInfoReportsBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup, so if tab_layout is found but view_pager is not, the break
    // leaves id as R.id.view_pager for the message.
    missingId: {
      id = R.id.tab_layout;
      TabLayout tabLayout = (TabLayout) rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      id = R.id.view_pager;
      // ViewPagerFixed is a project class, so the layout must declare view_pager with it or a
      // subclass for this cast to succeed.
      ViewPagerFixed viewPager = (ViewPagerFixed) rootView.findViewById(id);
      if (viewPager == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after both children are found; another root type
      // throws ClassCastException.
      return new FragmentTradeOutletInfoReportsBinding((LinearLayout) rootView, tabLayout,
          viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
