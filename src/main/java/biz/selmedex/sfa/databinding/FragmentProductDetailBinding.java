/*
 * Wraps the fragment_product_detail layout, rooted in a LinearLayout, in an object exposing ten of
 * its children: an AppBarLayout, a Toolbar, two RecyclerViews, three TextViews, an ImageView, a
 * plain View and a nested LinearLayout. inflate builds the view tree and passes it to bind, and
 * bind alone resolves ids, checking each lookup before moving on to the next. bind either returns
 * a fully populated binding or throws. getRoot returns the same root instance that was passed to
 * bind.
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
import androidx.appcompat.widget.Toolbar;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

import com.google.android.material.appbar.AppBarLayout;

public final class FragmentProductDetailBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ImageView ivImage;

  @NonNull
  public final RecyclerView rvProperties;

  @NonNull
  public final RecyclerView rvWarehouses;

  /**
   * This is the androidx.appcompat Toolbar, not android.widget.Toolbar; the view with this id must
   * be that class or a subclass, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final Toolbar toolbar;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvProductInfo;

  @NonNull
  public final TextView tvValue;

  /**
   * Typed as plain View, so a view of any class with id v_divider_1 satisfies the lookup.
   */
  @NonNull
  public final View vDivider1;

  @NonNull
  public final LinearLayout warehouseTitle;

  public FragmentProductDetailBinding(@NonNull LinearLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ImageView ivImage,
      @NonNull RecyclerView rvProperties, @NonNull RecyclerView rvWarehouses,
      @NonNull Toolbar toolbar, @NonNull TextView tvName, @NonNull TextView tvProductInfo,
      @NonNull TextView tvValue, @NonNull View vDivider1, @NonNull LinearLayout warehouseTitle) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.ivImage = ivImage;
    this.rvProperties = rvProperties;
    this.rvWarehouses = rvWarehouses;
    this.toolbar = toolbar;
    this.tvName = tvName;
    this.tvProductInfo = tvProductInfo;
    this.tvValue = tvValue;
    this.vDivider1 = vDivider1;
    this.warehouseTitle = warehouseTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root carries no container-derived layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProductDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_product_detail, parent, false);
    // A true attachToParent needs a non-null parent because addView is called on it directly;
    // inflate above already returned the layout root rather than the parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProductDetailBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block lets every failed lookup reach the single throw below with id still
    // naming the missing view; for example, if app_bar_layout is the one that returns null, the
    // message names it and no further ids are checked.
    missingId: {
      id = R.id.app_bar_layout;
      AppBarLayout appBarLayout = rootView.findViewById(id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.iv_image;
      ImageView ivImage = rootView.findViewById(id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.rv_properties;
      RecyclerView rvProperties = rootView.findViewById(id);
      if (rvProperties == null) {
        break missingId;
      }

      id = R.id.rv_warehouses;
      RecyclerView rvWarehouses = rootView.findViewById(id);
      if (rvWarehouses == null) {
        break missingId;
      }

      id = R.id.toolbar;
      Toolbar toolbar = rootView.findViewById(id);
      if (toolbar == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = rootView.findViewById(id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_product_info;
      TextView tvProductInfo = rootView.findViewById(id);
      if (tvProductInfo == null) {
        break missingId;
      }

      id = R.id.tv_value;
      TextView tvValue = rootView.findViewById(id);
      if (tvValue == null) {
        break missingId;
      }

      id = R.id.v_divider_1;
      View vDivider1 = rootView.findViewById(id);
      if (vDivider1 == null) {
        break missingId;
      }

      id = R.id.warehouse_title;
      LinearLayout warehouseTitle = rootView.findViewById(id);
      if (warehouseTitle == null) {
        break missingId;
      }

      // Casting requires a LinearLayout root; any other root type throws ClassCastException once
      // all ten children were found.
      return new FragmentProductDetailBinding((LinearLayout) rootView, appBarLayout, ivImage,
          rvProperties, rvWarehouses, toolbar, tvName, tvProductInfo, tvValue, vDivider1,
          warehouseTitle);
    }
    // Reached only through a break, since a successful pass returns from inside the block.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
