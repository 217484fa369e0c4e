/*
 * Binds the bar_search_menu layout. inflate builds the view tree and hands its root to bind, which
 * looks up the four FrameLayout tabs, their four selector views and the points label by id, and
 * throws on the first one that is missing. The root is stored twice, once as rootView and once as
 * rlRoot.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class BarSearchMenuBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FrameLayout flAll;

  @NonNull
  public final FrameLayout flContacts;

  @NonNull
  public final FrameLayout flPoints;

  @NonNull
  public final FrameLayout flProducts;

  /**
   * Refers to the same object as rootView. bind takes it from the root cast instead of a lookup,
   * so it can never be the id named in the missing-view message.
   */
  @NonNull
  public final RelativeLayout rlRoot;

  @NonNull
  public final TextView tvPoints;

  @NonNull
  public final View vAllSelector;

  @NonNull
  public final View vContactsSelector;

  @NonNull
  public final View vPointsSelector;

  @NonNull
  public final View vProductsSelector;

  /**
   * Stores the views without checking them; only bind guarantees that they are non-null.
   */
  public BarSearchMenuBinding(@NonNull RelativeLayout rootView, @NonNull FrameLayout flAll,
      @NonNull FrameLayout flContacts, @NonNull FrameLayout flPoints,
      @NonNull FrameLayout flProducts, @NonNull RelativeLayout rlRoot, @NonNull TextView tvPoints,
      @NonNull View vAllSelector, @NonNull View vContactsSelector, @NonNull View vPointsSelector,
      @NonNull View vProductsSelector) {
    this.rootView = rootView;
    this.flAll = flAll;
    this.flContacts = flContacts;
    this.flPoints = flPoints;
    this.flProducts = flProducts;
    this.rlRoot = rlRoot;
    this.tvPoints = tvPoints;
    this.vAllSelector = vAllSelector;
    this.vContactsSelector = vContactsSelector;
    this.vPointsSelector = vPointsSelector;
    this.vProductsSelector = vProductsSelector;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BarSearchMenuBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarSearchMenuBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false is passed to the inflater and the view is added by hand, so root is the layout root,
    // not the parent, while the parent still supplies layout params.
    View root = inflater.inflate(R.layout.bar_search_menu, parent, false);
    if (attachToParent) {
      // Throws NullPointerException if attachToParent is true and parent is null.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BarSearchMenuBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.fl_all;
      FrameLayout flAll = rootView.findViewById(id);
      if (flAll == null) {
        break missingId;
      }

      id = R.id.fl_contacts;
      FrameLayout flContacts = rootView.findViewById(id);
      if (flContacts == null) {
        break missingId;
      }

      id = R.id.fl_points;
      FrameLayout flPoints = rootView.findViewById(id);
      if (flPoints == null) {
        break missingId;
      }

      id = R.id.fl_products;
      FrameLayout flProducts = rootView.findViewById(id);
      if (flProducts == null) {
        break missingId;
      }

      // Not looked up: this is the root itself, cast to RelativeLayout. A root of another type
      // throws ClassCastException here, before tv_points and the selectors are checked.
      RelativeLayout rlRoot = (RelativeLayout) rootView;

      id = R.id.tv_points;
      TextView tvPoints = rootView.findViewById(id);
      if (tvPoints == null) {
        break missingId;
      }

      id = R.id.v_all_selector;
      View vAllSelector = rootView.findViewById(id);
      if (vAllSelector == null) {
        break missingId;
      }

      id = R.id.v_contacts_selector;
      View vContactsSelector = rootView.findViewById(id);
      if (vContactsSelector == null) {
        break missingId;
      }

      id = R.id.v_points_selector;
      View vPointsSelector = rootView.findViewById(id);
      if (vPointsSelector == null) {
        break missingId;
      }

      id = R.id.v_products_selector;
      View vProductsSelector = rootView.findViewById(id);
      if (vProductsSelector == null) {
        break missingId;
      }

      // rootView is cast a second time here, giving the same object as rlRoot, so getRoot() and
      // rlRoot return one instance.
      return new BarSearchMenuBinding((RelativeLayout) rootView, flAll, flContacts, flPoints,
          flProducts, rlRoot, tvPoints, vAllSelector, vContactsSelector, vPointsSelector,
          vProductsSelector);
    }
    // For example, this gives "biz.selmedex.sfa:id/tv_points" when tv_points is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
