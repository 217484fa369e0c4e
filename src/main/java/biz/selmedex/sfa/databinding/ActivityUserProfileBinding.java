/*
 * Wraps the activity_user_profile layout in typed references: a FrameLayout root with the LeftBar
 * menu, an indicators RecyclerView, a LinearLayout container and two included sub-layouts. The
 * inflate methods delegate to bind, which resolves the children in order, turns the two included
 * views into their own bindings, and passes everything to the constructor. Any absent required id
 * stops binding with a NullPointerException that names it.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.bars.LeftBar;

public final class ActivityUserProfileBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final LeftBar activityTradeOutletMainMenu;

  @NonNull
  public final RecyclerView indicators;

  @NonNull
  public final LinearLayout userProfileLayoutContainer;

  /**
   * A nested binding for an included view, not a View itself; its own getRoot gives the view.
   */
  @NonNull
  public final DividerHorizontalBinding vUserProfileDivider;

  @NonNull
  public final UserProfileMarginBinding vUserProfileMargin;

  /**
   * Stores the references unchecked; bind ensures they are non-null.
   */
  public ActivityUserProfileBinding(@NonNull FrameLayout rootView,
      @NonNull LeftBar activityTradeOutletMainMenu, @NonNull RecyclerView indicators,
      @NonNull LinearLayout userProfileLayoutContainer,
      @NonNull DividerHorizontalBinding vUserProfileDivider,
      @NonNull UserProfileMarginBinding vUserProfileMargin) {
    this.rootView = rootView;
    this.activityTradeOutletMainMenu = activityTradeOutletMainMenu;
    this.indicators = indicators;
    this.userProfileLayoutContainer = userProfileLayoutContainer;
    this.vUserProfileDivider = vUserProfileDivider;
    this.vUserProfileMargin = vUserProfileMargin;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUserProfileBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent gives LayoutParams only; addView attaches the root, throwing NullPointerException
    // if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.activity_user_profile, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUserProfileBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id name.
    int id;
    missingId: {
      id = R.id.activity_trade_outlet_main_menu;
      LeftBar activityTradeOutletMainMenu = rootView.findViewById(id);
      if (activityTradeOutletMainMenu == null) {
        break missingId;
      }

      id = R.id.indicators;
      RecyclerView indicators = rootView.findViewById(id);
      if (indicators == null) {
        break missingId;
      }

      id = R.id.user_profile_layout_container;
      LinearLayout userProfileLayoutContainer = rootView.findViewById(id);
      if (userProfileLayoutContainer == null) {
        break missingId;
      }

      id = R.id.v_user_profile_divider;
      // Found as a plain View and passed to the nested binding's bind, so the concrete type check
      // is left to that binding.
      View vUserProfileDivider = rootView.findViewById(id);
      if (vUserProfileDivider == null) {
        break missingId;
      }
      // Runs before the margin lookup, so any failure inside the divider's bind comes before
      // v_user_profile_margin is checked.
      DividerHorizontalBinding binding_vUserProfileDivider = DividerHorizontalBinding.bind(vUserProfileDivider);

      id = R.id.v_user_profile_margin;
      View vUserProfileMargin = rootView.findViewById(id);
      if (vUserProfileMargin == null) {
        break missingId;
      }
      UserProfileMarginBinding binding_vUserProfileMargin = UserProfileMarginBinding.bind(vUserProfileMargin);

      // The root cast happens last, after every lookup and nested bind; a root that is not a
      // FrameLayout yields ClassCastException.
      return new ActivityUserProfileBinding((FrameLayout) rootView, activityTradeOutletMainMenu,
          indicators, userProfileLayoutContainer, binding_vUserProfileDivider,
          binding_vUserProfileMargin);
    }
    // Example: if v_user_profile_margin is the only absent id, id holds R.id.v_user_profile_margin
    // when the break fires and the message carries that full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
