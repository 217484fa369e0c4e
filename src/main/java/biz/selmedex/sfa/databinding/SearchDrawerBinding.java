/*
 * Gives typed access to the views of the search_drawer layout. Both inflate overloads create the
 * layout from R.layout.search_drawer and pass its root to bind. bind finds each required child by
 * id in a fixed order, then either builds the binding or throws a NullPointerException naming the
 * first id it could not find. The constructor only stores the references, and every field is
 * final, so a binding always points at the one view tree it was built from.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Group;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class SearchDrawerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Button btnClearFilters;

  @NonNull
  public final View divider1;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView grid;

  @NonNull
  public final ImageView list;

  /**
   * Same object as rootView: bind takes it from the root itself instead of looking up a child.
   */
  @NonNull
  public final ConstraintLayout navView;

  @NonNull
  public final RecyclerView rvTree;

  @NonNull
  public final Switch sSortByBrands;

  @NonNull
  public final Switch sWithoutEmptyStocks;

  @NonNull
  public final Group searchDrawerFilterSettingsGroup;

  @NonNull
  public final TextView searchDrawerShowFilterSettings;

  @NonNull
  public final ConstraintLayout switchersContainer;

  @NonNull
  public final TextView tvTypeOfList;

  @NonNull
  public final LinearLayout typeOfList;

  /**
   * Stores the given references as they are, with no lookup or null check; the NonNull annotations
   * are not enforced at run time, so a caller bypassing bind must supply real views.
   */
  public SearchDrawerBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnClearFilters,
      @NonNull View divider1, @NonNull View divider2, @NonNull ImageView grid,
      @NonNull ImageView list, @NonNull ConstraintLayout navView, @NonNull RecyclerView rvTree,
      @NonNull Switch sSortByBrands, @NonNull Switch sWithoutEmptyStocks,
      @NonNull Group searchDrawerFilterSettingsGroup,
      @NonNull TextView searchDrawerShowFilterSettings,
      @NonNull ConstraintLayout switchersContainer, @NonNull TextView tvTypeOfList,
      @NonNull LinearLayout typeOfList) {
    this.rootView = rootView;
    this.btnClearFilters = btnClearFilters;
    this.divider1 = divider1;
    this.divider2 = divider2;
    this.grid = grid;
    this.list = list;
    this.navView = navView;
    this.rvTree = rvTree;
    this.sSortByBrands = sSortByBrands;
    this.sWithoutEmptyStocks = sWithoutEmptyStocks;
    this.searchDrawerFilterSettingsGroup = searchDrawerFilterSettingsGroup;
    this.searchDrawerShowFilterSettings = searchDrawerShowFilterSettings;
    this.switchersContainer = switchersContainer;
    this.tvTypeOfList = tvTypeOfList;
    this.typeOfList = typeOfList;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    // The layout's root, the same ConstraintLayout that navView holds.
    return rootView;
  }

  @NonNull
  public static SearchDrawerBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build the root's XML layout params from,
    // and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SearchDrawerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets the inflater derive layout params from it
    // without adding the view; the add happens below only when asked, and then parent must be
    // non-null or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.search_drawer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SearchDrawerBinding bind(@NonNull View rootView) {
    // Each lookup records its id so the error below can name the missing view.
    int id;
    // Any failed lookup breaks out of this labelled block to the throw below, so reaching the
    // return means all views were found.
    missingId: {
      id = R.id.btn_clear_filters;
      // findViewById checks the root and its descendants; the cast throws ClassCastException if
      // the view with this id is not a Button, and the same holds for each typed lookup below.
      Button btnClearFilters = (Button) rootView.findViewById(id);
      if (btnClearFilters == null) {
        break missingId;
      }

      id = R.id.divider_1;
      View divider1 = rootView.findViewById(id);
      if (divider1 == null) {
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

      // Taken from the root, not looked up, so it needs no missing check, but the cast fails if
      // the layout root is not a ConstraintLayout.
      ConstraintLayout navView = (ConstraintLayout) rootView;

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

      id = R.id.search_drawer_show_filter_settings;
      TextView searchDrawerShowFilterSettings = (TextView) rootView.findViewById(id);
      if (searchDrawerShowFilterSettings == null) {
        break missingId;
      }

      id = R.id.switchers_container;
      ConstraintLayout switchersContainer = (ConstraintLayout) rootView.findViewById(id);
      if (switchersContainer == null) {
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

      // The root is cast again for the rootView field, so rootView and navView end up as the same
      // view.
      return new SearchDrawerBinding((ConstraintLayout) rootView, btnClearFilters, divider1,
          divider2, grid, list, navView, rvTree, sSortByBrands, sWithoutEmptyStocks,
          searchDrawerFilterSettingsGroup, searchDrawerShowFilterSettings, switchersContainer,
          tvTypeOfList, typeOfList);
    }
    // id still holds the last id tried, the one whose lookup returned null; getResourceName turns
    // it into a name in package:id/entry form, for example ending in id/rv_tree when that view is
    // absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
