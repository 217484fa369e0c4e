/*
 * Gives typed access to the views of the search_drawer_material layout, including a Barrier, a
 * MaterialButton and several Switch views. Both inflate overloads create the layout from
 * R.layout.search_drawer_material and hand its root to bind. bind looks up each required child by
 * id in a fixed order. The first id not found ends the search with a NullPointerException naming
 * it; otherwise the binding is built. The constructor only stores references in final fields, so
 * each binding stays tied to one view tree.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Barrier;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

import com.google.android.material.button.MaterialButton;

public final class SearchDrawerMaterialBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * A Barrier only positions other views, yet bind still requires it to be present, so removing it
   * from the layout makes bind throw.
   */
  @NonNull
  public final Barrier barrier;

  @NonNull
  public final MaterialButton btnClearFilters;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView grid;

  @NonNull
  public final ImageView list;

  /**
   * Same object as rootView; bind casts the root rather than looking up a child.
   */
  @NonNull
  public final ConstraintLayout navView;

  @NonNull
  public final Switch notShowImages;

  @NonNull
  public final RecyclerView rvTree;

  @NonNull
  public final Switch sSortByBrands;

  @NonNull
  public final Switch sWithoutEmptyStocks;

  @NonNull
  public final Group searchDrawerFilterSettingsGroup;

  @NonNull
  public final Switch searchDrawerMaterialFilterHideProductsWithoutPrice;

  @NonNull
  public final TextView searchDrawerShowFilterSettings;

  @NonNull
  public final TextView tvTypeOfList;

  @NonNull
  public final LinearLayout typeOfList;

  /**
   * Stores each reference unchanged; it performs no lookup or null check of its own, since the
   * NonNull annotations are not checked at run time.
   */
  public SearchDrawerMaterialBinding(@NonNull ConstraintLayout rootView,
      @NonNull Barrier barrier, @NonNull MaterialButton btnClearFilters,
      @NonNull View divider2, @NonNull ImageView grid, @NonNull ImageView list,
      @NonNull ConstraintLayout navView, @NonNull Switch notShowImages,
      @NonNull RecyclerView rvTree, @NonNull Switch sSortByBrands,
      @NonNull Switch sWithoutEmptyStocks, @NonNull Group searchDrawerFilterSettingsGroup,
      @NonNull Switch searchDrawerMaterialFilterHideProductsWithoutPrice,
      @NonNull TextView searchDrawerShowFilterSettings, @NonNull TextView tvTypeOfList,
      @NonNull LinearLayout typeOfList) {
    this.rootView = rootView;
    this.barrier = barrier;
    this.btnClearFilters = btnClearFilters;
    this.divider2 = divider2;
    this.grid = grid;
    this.list = list;
    this.navView = navView;
    this.notShowImages = notShowImages;
    this.rvTree = rvTree;
    this.sSortByBrands = sSortByBrands;
    this.sWithoutEmptyStocks = sWithoutEmptyStocks;
    this.searchDrawerFilterSettingsGroup = searchDrawerFilterSettingsGroup;
    this.searchDrawerMaterialFilterHideProductsWithoutPrice = searchDrawerMaterialFilterHideProductsWithoutPrice;
    this.searchDrawerShowFilterSettings = searchDrawerShowFilterSettings;
    this.tvTypeOfList = tvTypeOfList;
    this.typeOfList = typeOfList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // Returns the root ConstraintLayout, identical to navView.
    return rootView;
  }

  @NonNull
  public static SearchDrawerMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout params are derived for the root and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDrawerMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Parent is used only to build layout params here; the view is added below only when
    // attachToParent is true, which requires parent to be non-null or addView throws a
    // NullPointerException.
    View root = inflater.inflate(R.layout.search_drawer_material, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDrawerMaterialBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // A null from any lookup breaks out of this labelled block to the throw after it; falling
    // through to the return means every view was found.
    missingId: {
      id = R.id.barrier;
      // findViewById searches the root and its descendants; each typed cast below throws
      // ClassCastException if the layout's view has another type, for example if btn_clear_filters
      // is not a MaterialButton.
      Barrier barrier = (Barrier) rootView.findViewById(id);
      if (barrier == null) {
        break missingId;
      }

      id = R.id.btn_clear_filters;
      MaterialButton btnClearFilters = (MaterialButton) rootView.findViewById(id);
      if (btnClearFilters == null) {
        break missingId;
      }

      id = R.id.divider_2;
      View divider2 = rootView.findViewById(id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.grid;
      ImageView grid = (ImageView) rootView.findViewById(id);
      if (grid == null) {
        break missingId;
      }

      id = R.id.list;
      ImageView list = (ImageView) rootView.findViewById(id);
      if (list == null) {
        break missingId;
      }

      // Not looked up, so no missing check, but the cast fails if the root is not a
      // ConstraintLayout.
      ConstraintLayout navView = (ConstraintLayout) rootView;

      id = R.id.not_show_images;
      Switch notShowImages = (Switch) rootView.findViewById(id);
      if (notShowImages == null) {
        break missingId;
      }

      id = R.id.rv_tree;
      RecyclerView rvTree = (RecyclerView) rootView.findViewById(id);
      if (rvTree == null) {
        break missingId;
      }

      id = R.id.s_sort_by_brands;
      Switch sSortByBrands = (Switch) rootView.findViewById(id);
      if (sSortByBrands == null) {
        break missingId;
      }

      id = R.id.s_without_empty_stocks;
      Switch sWithoutEmptyStocks = (Switch) rootView.findViewById(id);
      if (sWithoutEmptyStocks == null) {
        break missingId;
      }

      id = R.id.search_drawer_filter_settings_group;
      Group searchDrawerFilterSettingsGroup = (Group) rootView.findViewById(id);
      if (searchDrawerFilterSettingsGroup == null) {
        break missingId;
      }

      id = R.id.search_drawer_material_filter_hide_products_without_price;
      Switch searchDrawerMaterialFilterHideProductsWithoutPrice = (Switch) rootView.findViewById(id);
      if (searchDrawerMaterialFilterHideProductsWithoutPrice == null) {
        break missingId;
      }

      id = R.id.search_drawer_show_filter_settings;
      TextView searchDrawerShowFilterSettings = (TextView) rootView.findViewById(id);
      if (searchDrawerShowFilterSettings == null) {
        break missingId;
      }

      id = R.id.tv_type_of_list;
      TextView tvTypeOfList = (TextView) rootView.findViewById(id);
      if (tvTypeOfList == null) {
        break missingId;
      }

      id = R.id.type_of_list;
      LinearLayout typeOfList = (LinearLayout) rootView.findViewById(id);
      if (typeOfList == null) {
        break missingId;
      }

      // Casting the root again for rootView means rootView and navView hold the same view.
      return new SearchDrawerMaterialBinding((ConstraintLayout) rootView, barrier,
          btnClearFilters, divider2, grid, list, navView, notShowImages, rvTree,
          sSortByBrands, sWithoutEmptyStocks, searchDrawerFilterSettingsGroup,
          searchDrawerMaterialFilterHideProductsWithoutPrice, searchDrawerShowFilterSettings,
          tvTypeOfList, typeOfList);
    }
    // id holds the id whose lookup failed, since every step sets it just before its lookup;
    // getResourceName renders it as package:id/entry, for example ending in id/not_show_images.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
