/*
 * Binds catalog_bottom_sheet, a NestedScrollView with two dividers, boxing and stocks switches, a
 * price category title and list, a warehouse list and a title, to typed fields. Both inflate
 * overloads end in bind, which reuses the root as bottomSheet and looks up eight views by id in a
 * fixed order. The first view that is absent makes bind throw a NullPointerException naming its
 * id.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class CatalogBottomSheetBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  /**
   * Same object as rootView, taken from the root itself.
   */
  @NonNull
  public final NestedScrollView bottomSheet;

  /**
   * Plain View fields: bind only requires the divider ids to exist and needs no particular widget
   * type.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider1;

  /**
   * Typed as android.widget.Switch; the layout's view must be a Switch or a subclass of it, or the
   * assignment in bind throws a ClassCastException.
   */
  @NonNull
  public final Switch fromBoxing;

  @NonNull
  public final Switch fromStocks;

  @NonNull
  public final TextView priceCategoriesTitle;

  @NonNull
  public final RecyclerView rvPriceCategories;

  @NonNull
  public final RecyclerView rvWarehouses;

  @NonNull
  public final TextView title;

  public CatalogBottomSheetBinding(@NonNull NestedScrollView rootView,
      @NonNull NestedScrollView bottomSheet, @NonNull View divider, @NonNull View divider1,
      @NonNull Switch fromBoxing, @NonNull Switch fromStocks,
      @NonNull TextView priceCategoriesTitle, @NonNull RecyclerView rvPriceCategories,
      @NonNull RecyclerView rvWarehouses, @NonNull TextView title) {
    this.rootView = rootView;
    this.bottomSheet = bottomSheet;
    this.divider = divider;
    this.divider1 = divider1;
    this.fromBoxing = fromBoxing;
    this.fromStocks = fromStocks;
    this.priceCategoriesTitle = priceCategoriesTitle;
    this.rvPriceCategories = rvPriceCategories;
    this.rvWarehouses = rvWarehouses;
    this.title = title;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static CatalogBottomSheetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CatalogBottomSheetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated unattached so the root is returned; parent must be non-null when attachToParent is
    // true.
    View root = inflater.inflate(R.layout.catalog_bottom_sheet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CatalogBottomSheetBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Cannot fail by id; a root that is not a NestedScrollView throws a ClassCastException
      // before any lookup runs.
      NestedScrollView bottomSheet = (NestedScrollView) rootView;

      id = R.id.divider;
      View divider = rootView.findViewById(id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
        break missingId;
      }

      id = R.id.from_boxing;
      Switch fromBoxing = rootView.findViewById(id);
      if (fromBoxing == null) {
        break missingId;
      }

      id = R.id.from_stocks;
      Switch fromStocks = rootView.findViewById(id);
      if (fromStocks == null) {
        break missingId;
      }

      id = R.id.price_categories_title;
      TextView priceCategoriesTitle = rootView.findViewById(id);
      if (priceCategoriesTitle == null) {
        break missingId;
      }

      id = R.id.rv_price_categories;
      RecyclerView rvPriceCategories = rootView.findViewById(id);
      if (rvPriceCategories == null) {
        break missingId;
      }

      id = R.id.rv_warehouses;
      RecyclerView rvWarehouses = rootView.findViewById(id);
      if (rvWarehouses == null) {
        break missingId;
      }

      // The only lookup whose id constant is read from butterknife.R and not the app's R; the
      // layout's title view must carry that same id for the lookup to succeed.
      id = butterknife.R.id.title;
      TextView title = rootView.findViewById(id);
      if (title == null) {
        break missingId;
      }

      // Every lookup has passed by this point, so all arguments are non-null.
      return new CatalogBottomSheetBinding((NestedScrollView) rootView, bottomSheet, divider,
          divider1, fromBoxing, fromStocks, priceCategoriesTitle, rvPriceCategories, rvWarehouses,
          title);
    }
    // For example, when rv_warehouses is absent, id still holds R.id.rv_warehouses and the message
    // ends with id/rv_warehouses.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
