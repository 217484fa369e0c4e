/*
 * Holds typed references to the views of the activity_store_check layout, whose root is a
 * DrawerLayout that also fills the drawerLayout field. Both inflate methods end in bind. bind
 * finds twelve views by id in a fixed order and throws a NullPointerException naming the first id
 * it cannot find. It can return only once every field is non-null.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.bars.StoreCheckTopBar;

public final class ActivityStoreCheckBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to DrawerLayout, and the same object as drawerLayout.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final Button btnClearFilters;

  @NonNull
  public final View divider2;

  @NonNull
  public final View divider3;

  /**
   * Taken from the root rather than by id lookup, so it always equals rootView.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flTableHeader;

  @NonNull
  public final RelativeLayout navView;

  @NonNull
  public final RecyclerView rvStoreCheck;

  @NonNull
  public final RecyclerView rvTree;

  @NonNull
  public final Switch sSortByBrands;

  @NonNull
  public final LinearLayout tableHeader;

  @NonNull
  public final StoreCheckTopBar topBar;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Typed as TextView, so the view with id tv_ok must be a TextView or a subclass of it.
   */
  @NonNull
  public final TextView tvOk;

  /**
   * Does not check its arguments, so direct callers must pass the root as both rootView and
   * drawerLayout to match bind.
   */
  public ActivityStoreCheckBinding(@NonNull DrawerLayout rootView,
      @NonNull Button btnClearFilters, @NonNull View divider2, @NonNull View divider3,
      @NonNull DrawerLayout drawerLayout, @NonNull FrameLayout flTableHeader,
      @NonNull RelativeLayout navView, @NonNull RecyclerView rvStoreCheck,
      @NonNull RecyclerView rvTree, @NonNull Switch sSortByBrands,
      @NonNull LinearLayout tableHeader, @NonNull StoreCheckTopBar topBar,
      @NonNull TextView tvEmpty, @NonNull TextView tvOk) {
    this.rootView = rootView;
    this.btnClearFilters = btnClearFilters;
    this.divider2 = divider2;
    this.divider3 = divider3;
    this.drawerLayout = drawerLayout;
    this.flTableHeader = flTableHeader;
    this.navView = navView;
    this.rvStoreCheck = rvStoreCheck;
    this.rvTree = rvTree;
    this.sSortByBrands = sSortByBrands;
    this.tableHeader = tableHeader;
    this.topBar = topBar;
    this.tvEmpty = tvEmpty;
    this.tvOk = tvOk;
  }

  /**
   * Returns the DrawerLayout root kept since construction.
   */
  @Override
  @NonNull
  public DrawerLayout getRoot() {
    return rootView;
  }

  /**
   * No parent is given, so the root gets no container layout params and is left detached.
   */
  @NonNull
  public static ActivityStoreCheckBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityStoreCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params while false keeps the returned view as the layout's own
    // root; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_store_check, parent, false);
    // parent must be non-null when attachToParent is true, since addView is called on it
    // unconditionally.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityStoreCheckBinding bind(@NonNull View rootView) {
    // Lives outside the labeled block so that after a break it still holds the id that failed.
    int id;
    // Each lookup sets id and breaks on null, so only the first missing view in this order is
    // reported.
    missingId: {
      id = R.id.btn_clear_filters;
      Button btnClearFilters = rootView.findViewById(id);
      if (btnClearFilters == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.divider_3;
      View divider3 = rootView.findViewById(id);
      if (divider3 == null) {
        break missingId;
      }

      // Cast after three lookups: a missing divider stops bind with NullPointerException first,
      // while a root that is not a DrawerLayout fails here with ClassCastException before the
      // remaining ids are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      id = R.id.fl_table_header;
      FrameLayout flTableHeader = rootView.findViewById(id);
      if (flTableHeader == null) {
        break missingId;
      }

      id = R.id.nav_view;
      RelativeLayout navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.rv_store_check;
      RecyclerView rvStoreCheck = rootView.findViewById(id);
      if (rvStoreCheck == null) {
        break missingId;
      }

      id = R.id.rv_tree;
      RecyclerView rvTree = rootView.findViewById(id);
      if (rvTree == null) {
        break missingId;
      }

      id = R.id.s_sort_by_brands;
      Switch sSortByBrands = rootView.findViewById(id);
      if (sSortByBrands == null) {
        break missingId;
      }

      id = R.id.table_header;
      LinearLayout tableHeader = rootView.findViewById(id);
      if (tableHeader == null) {
        break missingId;
      }

      id = R.id.top_bar;
      StoreCheckTopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.tv_empty;
      TextView tvEmpty = rootView.findViewById(id);
      if (tvEmpty == null) {
        break missingId;
      }

      id = R.id.tv_ok;
      TextView tvOk = rootView.findViewById(id);
      if (tvOk == null) {
        break missingId;
      }

      return new ActivityStoreCheckBinding((DrawerLayout) rootView, btnClearFilters, divider2,
          divider3, drawerLayout, flTableHeader, navView, rvStoreCheck, rvTree, sSortByBrands,
          tableHeader, topBar, tvEmpty, tvOk);
    }
    // Reached only through a break. For example, a missing tv_empty leaves id at R.id.tv_empty,
    // which getResourceName renders in package:type/entry form, ending in id/tv_empty.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
