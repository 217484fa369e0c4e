/*
 * Gives typed access to the fragment_search layout, a CoordinatorLayout root, exposing six views
 * plus a nested ViewListEmptyBinding for the view under fragment_search_empty. inflate builds the
 * tree and passes it to bind; bind looks up each child by ID in a fixed order and throws at the
 * first one absent, so the constructor only ever receives non-null views. Unlike the other fields,
 * fragmentSearchEmpty is a binding object rather than a raw view, so that view's children are
 * reached through it.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewpager2.widget.ViewPager2;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.ui.customView.CustomEditTextWithClear;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;

public final class FragmentSearchBinding implements ViewBinding {
  @NonNull
  public final CoordinatorLayout rootView;

  @NonNull
  public final ImageView fragmentSearchBack;

  /**
   * A binding over the view found at fragment_search_empty, created during bind; its fields reach
   * that view's children.
   */
  @NonNull
  public final ViewListEmptyBinding fragmentSearchEmpty;

  @NonNull
  public final TextView fragmentSearchHint;

  /**
   * Typed as the app's CustomEditTextWithClear, so the view under fragment_search_query must be
   * that class or bind throws ClassCastException.
   */
  @NonNull
  public final CustomEditTextWithClear fragmentSearchQuery;

  @NonNull
  public final TabLayout fragmentSearchTabLayout;

  @NonNull
  public final ViewPager2 fragmentSearchViewPager;

  @NonNull
  public final AppBarLayout viewAppBarLayout;

  public FragmentSearchBinding(@NonNull CoordinatorLayout rootView,
      @NonNull ImageView fragmentSearchBack, @NonNull ViewListEmptyBinding fragmentSearchEmpty,
      @NonNull TextView fragmentSearchHint,
      @NonNull CustomEditTextWithClear fragmentSearchQuery,
      @NonNull TabLayout fragmentSearchTabLayout, @NonNull ViewPager2 fragmentSearchViewPager,
      @NonNull AppBarLayout viewAppBarLayout) {
    this.rootView = rootView;
    this.fragmentSearchBack = fragmentSearchBack;
    this.fragmentSearchEmpty = fragmentSearchEmpty;
    this.fragmentSearchHint = fragmentSearchHint;
    this.fragmentSearchQuery = fragmentSearchQuery;
    this.fragmentSearchTabLayout = fragmentSearchTabLayout;
    this.fragmentSearchViewPager = fragmentSearchViewPager;
    this.viewAppBarLayout = viewAppBarLayout;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated detached; addView below attaches it only on request and then requires parent to be
    // non-null.
    View root = inflater.inflate(R.layout.fragment_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSearchBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.fragment_search_back;
      ImageView fragmentSearchBack = (ImageView) rootView.findViewById(id);
      if (fragmentSearchBack == null) {
        break missingId;
      }

      id = R.id.fragment_search_empty;
      // Fetched as a plain View because it is only wrapped by ViewListEmptyBinding, not stored
      // directly.
      View fragmentSearchEmpty = rootView.findViewById(id);
      if (fragmentSearchEmpty == null) {
        break missingId;
      }
      // The null check above runs first, so ViewListEmptyBinding.bind never receives null; any
      // exception it throws passes out of this method unchanged.
      ViewListEmptyBinding binding_fragmentSearchEmpty = ViewListEmptyBinding.bind(fragmentSearchEmpty);

      // From here on id is reassigned, so a later missing view is reported under its own ID rather
      // than fragment_search_empty.
      id = R.id.fragment_search_hint;
      TextView fragmentSearchHint = (TextView) rootView.findViewById(id);
      if (fragmentSearchHint == null) {
        break missingId;
      }

      id = R.id.fragment_search_query;
      CustomEditTextWithClear fragmentSearchQuery = (CustomEditTextWithClear) rootView.findViewById(id);
      if (fragmentSearchQuery == null) {
        break missingId;
      }

      id = R.id.fragment_search_tab_layout;
      TabLayout fragmentSearchTabLayout = (TabLayout) rootView.findViewById(id);
      if (fragmentSearchTabLayout == null) {
        break missingId;
      }

      id = R.id.fragment_search_view_pager;
      ViewPager2 fragmentSearchViewPager = (ViewPager2) rootView.findViewById(id);
      if (fragmentSearchViewPager == null) {
        break missingId;
      }

      id = R.id.view_app_bar_layout;
      AppBarLayout viewAppBarLayout = (AppBarLayout) rootView.findViewById(id);
      if (viewAppBarLayout == null) {
        break missingId;
      }

      // The nested binding, not the raw empty view, goes to the constructor; the root must be a
      // CoordinatorLayout for this cast.
      return new FragmentSearchBinding((CoordinatorLayout) rootView, fragmentSearchBack,
          binding_fragmentSearchEmpty, fragmentSearchHint, fragmentSearchQuery,
          fragmentSearchTabLayout, fragmentSearchViewPager, viewAppBarLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
