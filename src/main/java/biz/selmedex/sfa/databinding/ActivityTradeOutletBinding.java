/*
 * Wraps the activity_trade_outlet layout in typed references: a RelativeLayout root with a
 * background view, the LeftBar menu, a drawer, several FrameLayout containers, an arrow image and
 * a circular image menu. The inflate methods inflate the layout and delegate to bind, which
 * resolves each required child in a fixed order and passes them to the constructor, or throws
 * naming the first absent id. The resulting object holds final references only and does no work of
 * its own after construction.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.TouchDrawerLayout;
import biz.selmedex.sfa.core.views.bars.LeftBar;
import biz.selmedex.sfa.core.views.menu.CircularImageView;

public final class ActivityTradeOutletBinding implements ViewBinding {
  /**
   * bind casts the given root to RelativeLayout; another root type throws ClassCastException at
   * the first cast, which comes after the background and menu lookups.
   */
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final View activityTradeOutletBackground;

  @NonNull
  public final LeftBar activityTradeOutletMainMenu;

  /**
   * When built by bind, this is the same instance as rootView, taken by casting the root instead
   * of an id lookup.
   */
  @NonNull
  public final RelativeLayout activityTradeOutletRootView;

  /**
   * findViewById's result is cast to the declared field type on assignment, so a view with this id
   * but a different class fails with ClassCastException rather than the missing-view error.
   */
  @NonNull
  public final TouchDrawerLayout drawerLayout;

  @NonNull
  public final FrameLayout flCircularContainer;

  @NonNull
  public final FrameLayout flCircularMenu;

  @NonNull
  public final FrameLayout flOpenMenu;

  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final FrameLayout mainContent;

  @NonNull
  public final CircularImageView menu;

  /**
   * Stores the references unchecked; bind is what guarantees non-null values.
   */
  public ActivityTradeOutletBinding(@NonNull RelativeLayout rootView,
      @NonNull View activityTradeOutletBackground,
      @NonNull LeftBar activityTradeOutletMainMenu,
      @NonNull RelativeLayout activityTradeOutletRootView,
      @NonNull TouchDrawerLayout drawerLayout, @NonNull FrameLayout flCircularContainer,
      @NonNull FrameLayout flCircularMenu, @NonNull FrameLayout flOpenMenu,
      @NonNull ImageView ivArrow, @NonNull FrameLayout mainContent,
      @NonNull CircularImageView menu) {
    this.rootView = rootView;
    this.activityTradeOutletBackground = activityTradeOutletBackground;
    this.activityTradeOutletMainMenu = activityTradeOutletMainMenu;
    this.activityTradeOutletRootView = activityTradeOutletRootView;
    this.drawerLayout = drawerLayout;
    this.flCircularContainer = flCircularContainer;
    this.flCircularMenu = flCircularMenu;
    this.flOpenMenu = flOpenMenu;
    this.ivArrow = ivArrow;
    this.mainContent = mainContent;
    this.menu = menu;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTradeOutletBinding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent the inflater cannot give the root LayoutParams from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTradeOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies LayoutParams only; attaching is done by addView, which throws
    // NullPointerException when attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_trade_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTradeOutletBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id name.
    int id;
    missingId: {
      id = R.id.activity_trade_outlet_background;
      View activityTradeOutletBackground = rootView.findViewById(id);
      if (activityTradeOutletBackground == null) {
        break missingId;
      }

      id = R.id.activity_trade_outlet_main_menu;
      LeftBar activityTradeOutletMainMenu = rootView.findViewById(id);
      if (activityTradeOutletMainMenu == null) {
        break missingId;
      }

      // No id is assigned here, so this step can never be the one reported as missing.
      RelativeLayout activityTradeOutletRootView = (RelativeLayout) rootView;

      id = R.id.drawer_layout;
      TouchDrawerLayout drawerLayout = rootView.findViewById(id);
      if (drawerLayout == null) {
        break missingId;
      }

      id = R.id.fl_circular_container;
      FrameLayout flCircularContainer = rootView.findViewById(id);
      if (flCircularContainer == null) {
        break missingId;
      }

      id = R.id.fl_circular_menu;
      FrameLayout flCircularMenu = rootView.findViewById(id);
      if (flCircularMenu == null) {
        break missingId;
      }

      id = R.id.fl_open_menu;
      FrameLayout flOpenMenu = rootView.findViewById(id);
      if (flOpenMenu == null) {
        break missingId;
      }

      id = R.id.iv_arrow;
      ImageView ivArrow = rootView.findViewById(id);
      if (ivArrow == null) {
        break missingId;
      }

      id = R.id.main_content;
      FrameLayout mainContent = rootView.findViewById(id);
      if (mainContent == null) {
        break missingId;
      }

      id = R.id.menu;
      CircularImageView menu = rootView.findViewById(id);
      if (menu == null) {
        break missingId;
      }

      return new ActivityTradeOutletBinding((RelativeLayout) rootView,
          activityTradeOutletBackground, activityTradeOutletMainMenu, activityTradeOutletRootView,
          drawerLayout, flCircularContainer, flCircularMenu, flOpenMenu, ivArrow, mainContent,
          menu);
    }
    // Example: if drawer_layout is absent, the break happens with id equal to R.id.drawer_layout
    // and the later ids are never looked up, so only that one is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
