/*
 * Binds the fragment_select_price_category_old layout, whose LinearLayout root holds a TextView
 * with id btn_ok, a RadioGroup, a ScrollView, two more TextViews and a divider. inflate builds the
 * layout and passes its root to bind. bind looks each child up by id in a fixed order and hands
 * them to the constructor, or throws naming the first id it cannot find. The instance keeps only
 * these final references.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioGroup;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class FragmentSelectPriceCategoryOldBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Declared as TextView, not Button, so any TextView or subclass under btn_ok satisfies bind. The
   * assignment from findViewById casts implicitly, so a view that is not a TextView would throw
   * ClassCastException.
   */
  @NonNull
  public final TextView btnOk;

  /**
   * Only the group itself is bound; its radio buttons are not, so reading the checked option goes
   * through the group.
   */
  @NonNull
  public final RadioGroup rgPriceCategories;

  @NonNull
  public final ScrollView svPriceCategories;

  @NonNull
  public final TextView tvLastPrice;

  @NonNull
  public final TextView tvProductName;

  @NonNull
  public final View vDivider;

  public FragmentSelectPriceCategoryOldBinding(@NonNull LinearLayout rootView,
      @NonNull TextView btnOk, @NonNull RadioGroup rgPriceCategories,
      @NonNull ScrollView svPriceCategories, @NonNull TextView tvLastPrice,
      @NonNull TextView tvProductName, @NonNull View vDivider) {
    this.rootView = rootView;
    this.btnOk = btnOk;
    this.rgPriceCategories = rgPriceCategories;
    this.svPriceCategories = svPriceCategories;
    this.tvLastPrice = tvLastPrice;
    this.tvProductName = tvProductName;
    this.vDivider = vDivider;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentSelectPriceCategoryOldBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the caller must attach getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentSelectPriceCategoryOldBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflates unattached so root stays the layout's own top view; parent only supplies
    // layout params.
    View root = inflater.inflate(R.layout.fragment_select_price_category_old, parent, false);
    // Requires a non-null parent when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentSelectPriceCategoryOldBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was missing.
    int id;
    missingId: {
      // Lookups run in this fixed order, and the first absent view decides the reported id. For
      // example, a layout lacking both rg_price_categories and v_divider reports
      // rg_price_categories.
      id = R.id.btn_ok;
      TextView btnOk = rootView.findViewById(id);
      if (btnOk == null) {
        break missingId;
      }

      id = R.id.rg_price_categories;
      RadioGroup rgPriceCategories = rootView.findViewById(id);
      if (rgPriceCategories == null) {
        break missingId;
      }

      id = R.id.sv_price_categories;
      ScrollView svPriceCategories = rootView.findViewById(id);
      if (svPriceCategories == null) {
        break missingId;
      }

      id = R.id.tv_last_price;
      TextView tvLastPrice = rootView.findViewById(id);
      if (tvLastPrice == null) {
        break missingId;
      }

      id = R.id.tv_product_name;
      TextView tvProductName = rootView.findViewById(id);
      if (tvProductName == null) {
        break missingId;
      }

      id = R.id.v_divider;
      View vDivider = rootView.findViewById(id);
      if (vDivider == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; otherwise
      // ClassCastException is thrown after every child was found.
      return new FragmentSelectPriceCategoryOldBinding((LinearLayout) rootView, btnOk,
          rgPriceCategories, svPriceCategories, tvLastPrice, tvProductName, vDivider);
    }
    // Resolves the failing numeric id to its resource name, such as one ending in
    // id/rg_price_categories, and throws it inside the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
