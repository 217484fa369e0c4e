/*
 * Binds the fragment_invoices_container layout, whose root is itself a ViewPagerFixed holding a
 * CustomTabLayout. inflate builds the layout and passes its root to bind. bind requires the tab
 * layout and reuses the root as the pager.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.ViewPagerFixed;
import biz.selmedex.sfa.ui.customView.CustomTabLayout;

public final class FragmentInvoicesContainerBinding implements ViewBinding {
  @NonNull
  public final ViewPagerFixed rootView;

  @NonNull
  public final CustomTabLayout tabLayout;

  /**
   * This is the same object as rootView, because bind assigns the cast root to both fields instead
   * of looking up a separate pager.
   */
  @NonNull
  public final ViewPagerFixed viewPager;

  public FragmentInvoicesContainerBinding(@NonNull ViewPagerFixed rootView,
      @NonNull CustomTabLayout tabLayout, @NonNull ViewPagerFixed viewPager) {
    this.rootView = rootView;
    this.tabLayout = tabLayout;
    this.viewPager = viewPager;
  }

  @Override
  @NonNull
  public ViewPagerFixed getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoicesContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoicesContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated detached so the returned view is the pager root. Attaching is left to
    // the attachToParent branch, which calls addView and so needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_invoices_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoicesContainerBinding bind(@NonNull View rootView) {
    // On a missing view, id holds its resource id for the error below.
    int id;
    missingId: {
      id = R.id.tab_layout;
      // Only the tab layout is looked up, and it must be a descendant of the root. If it is
      // absent, id still holds tab_layout for the error below.
      CustomTabLayout tabLayout = rootView.findViewById(id);
      if (tabLayout == null) {
        break missingId;
      }

      // The root must be a ViewPagerFixed; otherwise this cast throws ClassCastException before
      // the binding is built.
      ViewPagerFixed viewPager = (ViewPagerFixed) rootView;

      return new FragmentInvoicesContainerBinding((ViewPagerFixed) rootView, tabLayout, viewPager);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
