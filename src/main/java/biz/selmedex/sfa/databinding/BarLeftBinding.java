/*
 * Holds direct references to the views of the bar_left layout, so callers can reach its menu rows,
 * icons, selector views, count label and scroll view without repeated lookups. A binding comes
 * either from inflate, which builds R.layout.bar_left and may add it to a parent, or from bind,
 * which takes a root that is already inflated. Both paths end in bind. bind resolves each child id
 * in a fixed order and passes the results to the constructor. If any id is not found, bind throws
 * instead of returning a partial binding, so every field of an instance returned by bind is
 * non-null.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.LeftBarScrollView;

/**
 * All fields are public final and assigned once in the constructor, so a binding stays tied to the
 * view tree it was built from; a freshly inflated tree needs a new binding.
 */
public final class BarLeftBinding implements ViewBinding {
  /**
   * The layout root. bind casts the passed view to RelativeLayout only after all child lookups
   * succeed, so a root of another type fails there with ClassCastException.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView barLeftCount;

  @NonNull
  public final View catalogSelector;

  @NonNull
  public final View customCheckInsSelector;

  @NonNull
  public final ImageView ivCatalog;

  @NonNull
  public final ImageView ivCustomCheckIns;

  @NonNull
  public final ImageView ivMapRep;

  @NonNull
  public final ImageView ivPerson;

  @NonNull
  public final ImageView ivReports;

  @NonNull
  public final ImageView ivSearch;

  @NonNull
  public final ImageView ivShop;

  @NonNull
  public final ImageView ivUpdate;

  @NonNull
  public final View personSelector;

  @NonNull
  public final View reportsSelector;

  @NonNull
  public final RelativeLayout rlCatalog;

  @NonNull
  public final RelativeLayout rlCustomCheckIns;

  @NonNull
  public final RelativeLayout rlPerson;

  @NonNull
  public final RelativeLayout rlReports;

  @NonNull
  public final RelativeLayout rlRouteMap;

  @NonNull
  public final RelativeLayout rlSearch;

  @NonNull
  public final RelativeLayout rlShop;

  @NonNull
  public final RelativeLayout rlUpdate;

  @NonNull
  public final View routeMapSelector;

  @NonNull
  public final View searchSelector;

  @NonNull
  public final View shopSelector;

  /**
   * Typed as the project's LeftBarScrollView. findViewById is generic, so if the view with id
   * sv_main_menu is of another class, the assignment in bind throws ClassCastException rather than
   * returning null.
   */
  @NonNull
  public final LeftBarScrollView svMainMenu;

  @NonNull
  public final View updateSelector;

  public BarLeftBinding(@NonNull RelativeLayout rootView, @NonNull TextView barLeftCount,
      @NonNull View catalogSelector, @NonNull View customCheckInsSelector,
      @NonNull ImageView ivCatalog, @NonNull ImageView ivCustomCheckIns,
      @NonNull ImageView ivMapRep, @NonNull ImageView ivPerson, @NonNull ImageView ivReports,
      @NonNull ImageView ivSearch, @NonNull ImageView ivShop, @NonNull ImageView ivUpdate,
      @NonNull View personSelector, @NonNull View reportsSelector, @NonNull RelativeLayout rlCatalog,
      @NonNull RelativeLayout rlCustomCheckIns, @NonNull RelativeLayout rlPerson,
      @NonNull RelativeLayout rlReports, @NonNull RelativeLayout rlRouteMap,
      @NonNull RelativeLayout rlSearch, @NonNull RelativeLayout rlShop,
      @NonNull RelativeLayout rlUpdate, @NonNull View routeMapSelector, @NonNull View searchSelector,
      @NonNull View shopSelector, @NonNull LeftBarScrollView svMainMenu,
      @NonNull View updateSelector) {
    this.rootView = rootView;
    this.barLeftCount = barLeftCount;
    this.catalogSelector = catalogSelector;
    this.customCheckInsSelector = customCheckInsSelector;
    this.ivCatalog = ivCatalog;
    this.ivCustomCheckIns = ivCustomCheckIns;
    this.ivMapRep = ivMapRep;
    this.ivPerson = ivPerson;
    this.ivReports = ivReports;
    this.ivSearch = ivSearch;
    this.ivShop = ivShop;
    this.ivUpdate = ivUpdate;
    this.personSelector = personSelector;
    this.reportsSelector = reportsSelector;
    this.rlCatalog = rlCatalog;
    this.rlCustomCheckIns = rlCustomCheckIns;
    this.rlPerson = rlPerson;
    this.rlReports = rlReports;
    this.rlRouteMap = rlRouteMap;
    this.rlSearch = rlSearch;
    this.rlShop = rlShop;
    this.rlUpdate = rlUpdate;
    this.routeMapSelector = routeMapSelector;
    this.searchSelector = searchSelector;
    this.shopSelector = shopSelector;
    this.svMainMenu = svMainMenu;
    this.updateSelector = updateSelector;
  }

  /**
   * Returns the stored root, the top of the bound hierarchy, which is the view callers attach or
   * display.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflating with no parent means the root gets no layout params from a container and is attached
   * nowhere.
   */
  @NonNull
  public static BarLeftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BarLeftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is passed as false even when attaching, so that inflate returns the layout root
    // rather than the parent. The parent, when given, is still used to build the root's layout
    // params.
    View root = inflater.inflate(R.layout.bar_left, parent, false);
    // attachToParent true requires a non-null parent; with a null parent the addView call throws
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after addView, so a missing child is reported only after the root is already
    // inside the parent.
    return bind(root);
  }

  /**
   * Each child is found with findViewById, which searches rootView and all of its descendants and
   * returns the first match, so each id must lead to the intended view of the expected type.
   */
  @NonNull
  public static BarLeftBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is missing.
    int id;
    // Every lookup shares one exit. A null result breaks out with id still holding the failed id.
    // Success returns from inside the block, so the code after the block runs only on failure.
    missingId: {
      // Order decides only which failure is reported: if both bar_left_count and iv_shop are
      // absent, the message names bar_left_count because it is checked first.
      id = R.id.bar_left_count;
      TextView barLeftCount = rootView.findViewById(id);
      if (barLeftCount == null) {
        break missingId;
      }

      id = R.id.catalog_selector;
      View catalogSelector = rootView.findViewById(id);
      if (catalogSelector == null) {
        break missingId;
      }

      id = R.id.custom_check_ins_selector;
      View customCheckInsSelector = rootView.findViewById(id);
      if (customCheckInsSelector == null) {
        break missingId;
      }

      id = R.id.iv_catalog;
      ImageView ivCatalog = rootView.findViewById(id);
      if (ivCatalog == null) {
        break missingId;
      }

      id = R.id.iv_custom_check_ins;
      ImageView ivCustomCheckIns = rootView.findViewById(id);
      if (ivCustomCheckIns == null) {
        break missingId;
      }

      id = R.id.iv_map_rep;
      ImageView ivMapRep = rootView.findViewById(id);
      if (ivMapRep == null) {
        break missingId;
      }

      id = R.id.iv_person;
      ImageView ivPerson = rootView.findViewById(id);
      if (ivPerson == null) {
        break missingId;
      }

      id = R.id.iv_reports;
      ImageView ivReports = rootView.findViewById(id);
      if (ivReports == null) {
        break missingId;
      }

      id = R.id.iv_search;
      ImageView ivSearch = rootView.findViewById(id);
      if (ivSearch == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      ImageView ivShop = rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      id = R.id.iv_update;
      ImageView ivUpdate = rootView.findViewById(id);
      if (ivUpdate == null) {
        break missingId;
      }

      id = R.id.person_selector;
      View personSelector = rootView.findViewById(id);
      if (personSelector == null) {
        break missingId;
      }

      id = R.id.reports_selector;
      View reportsSelector = rootView.findViewById(id);
      if (reportsSelector == null) {
        break missingId;
      }

      id = R.id.rl_catalog;
      RelativeLayout rlCatalog = rootView.findViewById(id);
      if (rlCatalog == null) {
        break missingId;
      }

      id = R.id.rl_custom_check_ins;
      RelativeLayout rlCustomCheckIns = rootView.findViewById(id);
      if (rlCustomCheckIns == null) {
        break missingId;
      }

      id = R.id.rl_person;
      RelativeLayout rlPerson = rootView.findViewById(id);
      if (rlPerson == null) {
        break missingId;
      }

      id = R.id.rl_reports;
      RelativeLayout rlReports = rootView.findViewById(id);
      if (rlReports == null) {
        break missingId;
      }

      id = R.id.rl_route_map;
      RelativeLayout rlRouteMap = rootView.findViewById(id);
      if (rlRouteMap == null) {
        break missingId;
      }

      id = R.id.rl_search;
      RelativeLayout rlSearch = rootView.findViewById(id);
      if (rlSearch == null) {
        break missingId;
      }

      id = R.id.rl_shop;
      RelativeLayout rlShop = rootView.findViewById(id);
      if (rlShop == null) {
        break missingId;
      }

      id = R.id.rl_update;
      RelativeLayout rlUpdate = rootView.findViewById(id);
      if (rlUpdate == null) {
        break missingId;
      }

      id = R.id.route_map_selector;
      View routeMapSelector = rootView.findViewById(id);
      if (routeMapSelector == null) {
        break missingId;
      }

      id = R.id.search_selector;
      View searchSelector = rootView.findViewById(id);
      if (searchSelector == null) {
        break missingId;
      }

      id = R.id.shop_selector;
      View shopSelector = rootView.findViewById(id);
      if (shopSelector == null) {
        break missingId;
      }

      id = R.id.sv_main_menu;
      LeftBarScrollView svMainMenu = rootView.findViewById(id);
      if (svMainMenu == null) {
        break missingId;
      }

      id = R.id.update_selector;
      View updateSelector = rootView.findViewById(id);
      if (updateSelector == null) {
        break missingId;
      }

      // Reached only when all 26 child lookups have succeeded; the root cast is the last step that
      // can still fail.
      return new BarLeftBinding((RelativeLayout) rootView, barLeftCount, catalogSelector,
          customCheckInsSelector, ivCatalog, ivCustomCheckIns, ivMapRep, ivPerson, ivReports,
          ivSearch, ivShop, ivUpdate, personSelector, reportsSelector, rlCatalog, rlCustomCheckIns,
          rlPerson, rlReports, rlRouteMap, rlSearch, rlShop, rlUpdate, routeMapSelector,
          searchSelector, shopSelector, svMainMenu, updateSelector);
    }
    // getResourceName returns "package:type/entry", for example "biz.selmedex.sfa:id/iv_shop" when
    // iv_shop is absent. An id that is not a resource throws Resources.NotFoundException here
    // instead.
    String missingId = rootView.getResources().getResourceName(id);
    // An unchecked NullPointerException is used, so callers need no throws clause, and a layout
    // that lacks one of these ids fails as soon as it is bound.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
