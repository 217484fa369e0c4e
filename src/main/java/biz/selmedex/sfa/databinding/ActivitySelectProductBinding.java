/*
 * Holds typed references to the views of the activity_select_product layout, whose root is a
 * DrawerLayout. Both inflate methods end in bind, which finds eighteen views by id in a fixed
 * order. Unlike the other fields, drawerLayout is not found by id; it is the root itself. bind
 * stops at the first missing id and throws a NullPointerException naming that resource, so a
 * returned instance has every field non-null.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.drawerlayout.widget.DrawerLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.bars.RefundSelectProductsTopBar;

public final class ActivitySelectProductBinding implements ViewBinding {
  /**
   * The root passed to bind, cast to DrawerLayout; always the same object as drawerLayout.
   */
  @NonNull
  public final DrawerLayout rootView;

  @NonNull
  public final TextView activityCreateRefundEmptyListTv;

  @NonNull
  public final ProgressBar activitySelectProductProgressBar;

  @NonNull
  public final Button btnClearFilters;

  @NonNull
  public final Button btnOk;

  /**
   * Set from the same cast root as rootView rather than from a lookup, so the two fields are
   * interchangeable.
   */
  @NonNull
  public final DrawerLayout drawerLayout;

  @NonNull
  public final EditText etSearchLandscape;

  @NonNull
  public final ImageView ivMicrophoneLandscape;

  @NonNull
  public final LinearLayout llFiltersLandscape;

  @NonNull
  public final RelativeLayout navView;

  @NonNull
  public final LinearLayout navViewLandscape;

  @NonNull
  public final FrameLayout popupBackground;

  @NonNull
  public final FrameLayout productHeader;

  @NonNull
  public final RecyclerView rvProducts;

  @NonNull
  public final RecyclerView rvTree;

  /**
   * Required like every other field: bind fails unless the inflated layout contains this id as
   * well as rv_tree.
   */
  @NonNull
  public final RecyclerView rvTreeLandscape;

  @NonNull
  public final Switch sHideWithoutPrice;

  @NonNull
  public final Switch sSortByBrands;

  @NonNull
  public final RefundSelectProductsTopBar topBar;

  /**
   * Typed as plain View, so any widget carrying v_divider_1 satisfies the lookup.
   */
  @NonNull
  public final View vDivider1;

  /**
   * Performs no checks, so a direct caller must pass the root twice, as rootView and as
   * drawerLayout, to match what bind builds.
   */
  public ActivitySelectProductBinding(@NonNull DrawerLayout rootView,
      @NonNull TextView activityCreateRefundEmptyListTv,
      @NonNull ProgressBar activitySelectProductProgressBar, @NonNull Button btnClearFilters,
      @NonNull Button btnOk, @NonNull DrawerLayout drawerLayout, @NonNull EditText etSearchLandscape,
      @NonNull ImageView ivMicrophoneLandscape, @NonNull LinearLayout llFiltersLandscape,
      @NonNull RelativeLayout navView, @NonNull LinearLayout navViewLandscape,
      @NonNull FrameLayout popupBackground, @NonNull FrameLayout productHeader,
      @NonNull RecyclerView rvProducts, @NonNull RecyclerView rvTree,
      @NonNull RecyclerView rvTreeLandscape, @NonNull Switch sHideWithoutPrice,
      @NonNull Switch sSortByBrands, @NonNull RefundSelectProductsTopBar topBar,
      @NonNull View vDivider1) {
    this.rootView = rootView;
    this.activityCreateRefundEmptyListTv = activityCreateRefundEmptyListTv;
    this.activitySelectProductProgressBar = activitySelectProductProgressBar;
    this.btnClearFilters = btnClearFilters;
    this.btnOk = btnOk;
    this.drawerLayout = drawerLayout;
    this.etSearchLandscape = etSearchLandscape;
    this.ivMicrophoneLandscape = ivMicrophoneLandscape;
    this.llFiltersLandscape = llFiltersLandscape;
    this.navView = navView;
    this.navViewLandscape = navViewLandscape;
    this.popupBackground = popupBackground;
    this.productHeader = productHeader;
    this.rvProducts = rvProducts;
    this.rvTree = rvTree;
    this.rvTreeLandscape = rvTreeLandscape;
    this.sHideWithoutPrice = sHideWithoutPrice;
    this.sSortByBrands = sSortByBrands;
    this.topBar = topBar;
    this.vDivider1 = vDivider1;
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
   * Inflates with no parent, so the root gets no container layout params and stays detached.
   */
  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySelectProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the inflater the parent but false yields layout params from parent while returning
    // the layout's own root, not parent; attaching happens only through the addView below.
    View root = inflater.inflate(R.layout.activity_select_product, parent, false);
    // A true attachToParent needs a non-null parent, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySelectProductBinding bind(@NonNull View rootView) {
    // Kept outside the labeled block so that after a break it names the lookup that failed.
    int id;
    // Lookups run in this order, each setting id before searching and breaking on null; any single
    // missing view sends control past the return to the throw.
    missingId: {
      id = R.id.activity_create_refund_empty_list_tv;
      TextView activityCreateRefundEmptyListTv = rootView.findViewById(id);
      if (activityCreateRefundEmptyListTv == null) {
        break missingId;
      }

      id = R.id.activity_select_product_progress_bar;
      ProgressBar activitySelectProductProgressBar = rootView.findViewById(id);
      if (activitySelectProductProgressBar == null) {
        break missingId;
      }

      id = R.id.btn_clear_filters;
      Button btnClearFilters = rootView.findViewById(id);
      if (btnClearFilters == null) {
        break missingId;
      }

      id = R.id.btnOk;
      Button btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      // This cast runs after the first four lookups. If one of those four is missing, bind throws
      // NullPointerException first; if all four are found but the root is not a DrawerLayout,
      // ClassCastException is thrown here before the rest are checked.
      DrawerLayout drawerLayout = (DrawerLayout) rootView;

      // findViewById searches the whole tree under the root, so nesting depth does not matter.
      id = R.id.et_search_landscape;
      EditText etSearchLandscape = rootView.findViewById(id);
      if (etSearchLandscape == null) {
        break missingId;
      }

      id = R.id.iv_microphone_landscape;
      ImageView ivMicrophoneLandscape = rootView.findViewById(id);
      if (ivMicrophoneLandscape == null) {
        break missingId;
      }

      id = R.id.ll_filters_landscape;
      LinearLayout llFiltersLandscape = rootView.findViewById(id);
      if (llFiltersLandscape == null) {
        break missingId;
      }

      id = R.id.nav_view;
      RelativeLayout navView = rootView.findViewById(id);
      if (navView == null) {
        break missingId;
      }

      id = R.id.nav_view_landscape;
      LinearLayout navViewLandscape = rootView.findViewById(id);
      if (navViewLandscape == null) {
        break missingId;
      }

      id = R.id.popup_background;
      FrameLayout popupBackground = rootView.findViewById(id);
      if (popupBackground == null) {
        break missingId;
      }

      id = R.id.product_header;
      FrameLayout productHeader = rootView.findViewById(id);
      if (productHeader == null) {
        break missingId;
      }

      id = R.id.rv_products;
      RecyclerView rvProducts = rootView.findViewById(id);
      if (rvProducts == null) {
        break missingId;
      }

      id = R.id.rv_tree;
      RecyclerView rvTree = rootView.findViewById(id);
      if (rvTree == null) {
        break missingId;
      }

      id = R.id.rv_tree_landscape;
      RecyclerView rvTreeLandscape = rootView.findViewById(id);
      if (rvTreeLandscape == null) {
        break missingId;
      }

      id = R.id.s_hide_without_price;
      Switch sHideWithoutPrice = rootView.findViewById(id);
      if (sHideWithoutPrice == null) {
        break missingId;
      }

      id = R.id.s_sort_by_brands;
      Switch sSortByBrands = rootView.findViewById(id);
      if (sSortByBrands == null) {
        break missingId;
      }

      id = R.id.top_bar;
      RefundSelectProductsTopBar topBar = rootView.findViewById(id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.v_divider_1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      // Casts the root a second time for the rootView parameter; drawerLayout already holds the
      // same object.
      return new ActivitySelectProductBinding((DrawerLayout) rootView,
          activityCreateRefundEmptyListTv, activitySelectProductProgressBar, btnClearFilters, btnOk,
          drawerLayout, etSearchLandscape, ivMicrophoneLandscape, llFiltersLandscape, navView,
          navViewLandscape, popupBackground, productHeader, rvProducts, rvTree, rvTreeLandscape,
          sHideWithoutPrice, sSortByBrands, topBar, vDivider1);
    }
    // Reached only by a break. For example, a missing btnOk leaves id at R.id.btnOk, and
    // getResourceName renders it as package:type/entry, ending in id/btnOk, for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
