/*
 * Wraps the trade_outlet_view_pager layout: inflate builds it, and bind looks up the date text,
 * date container, pager and button by id before building the binding. The menu field is not looked
 * up but taken from the root itself, so rootView and activityTradeOutletMenu refer to the same
 * LinearLayout. A missing child makes bind throw a NullPointerException naming its id.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.TouchViewPager;

public final class TradeOutletViewPagerBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView activityTradeOutletDate;

  @NonNull
  public final LinearLayout activityTradeOutletDateContainer;

  /**
   * Same object as rootView, so a change made through either field affects the whole layout.
   */
  @NonNull
  public final LinearLayout activityTradeOutletMenu;

  @NonNull
  public final TouchViewPager activityTradeOutletViewPager;

  /**
   * Bound as a Button, so the layout must hold a Button or a subclass at iv_shop or the cast
   * fails.
   */
  @NonNull
  public final Button ivShop;

  public TradeOutletViewPagerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView activityTradeOutletDate,
      @NonNull LinearLayout activityTradeOutletDateContainer,
      @NonNull LinearLayout activityTradeOutletMenu,
      @NonNull TouchViewPager activityTradeOutletViewPager, @NonNull Button ivShop) {
    this.rootView = rootView;
    this.activityTradeOutletDate = activityTradeOutletDate;
    this.activityTradeOutletDateContainer = activityTradeOutletDateContainer;
    this.activityTradeOutletMenu = activityTradeOutletMenu;
    this.activityTradeOutletViewPager = activityTradeOutletViewPager;
    this.ivShop = ivShop;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeOutletViewPagerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeOutletViewPagerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent for its layout parameters but not attached here. The
    // next step attaches it only when asked, and then needs a non-null parent.
    View root = inflater.inflate(R.layout.trade_outlet_view_pager, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeOutletViewPagerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.activity_trade_outlet_date;
      TextView activityTradeOutletDate = (TextView) rootView.findViewById(id);
      if (activityTradeOutletDate == null) {
        break missingId;
      }

      id = R.id.activity_trade_outlet_date_container;
      LinearLayout activityTradeOutletDateContainer = (LinearLayout) rootView.findViewById(id);
      if (activityTradeOutletDateContainer == null) {
        break missingId;
      }

      // The menu is the root layout itself.
      LinearLayout activityTradeOutletMenu = (LinearLayout) rootView;

      id = R.id.activity_trade_outlet_view_pager;
      // TouchViewPager is a project class, and the view at this id must be one. This lookup comes
      // after the root has been cast to LinearLayout, so a root of another type fails with
      // ClassCastException before the pager is checked.
      TouchViewPager activityTradeOutletViewPager = (TouchViewPager) rootView.findViewById(id);
      if (activityTradeOutletViewPager == null) {
        break missingId;
      }

      id = R.id.iv_shop;
      Button ivShop = (Button) rootView.findViewById(id);
      if (ivShop == null) {
        break missingId;
      }

      // The root is passed twice, as rootView and as the menu, once all four lookups have
      // succeeded.
      return new TradeOutletViewPagerBinding(activityTradeOutletMenu, activityTradeOutletDate,
          activityTradeOutletDateContainer, activityTradeOutletMenu, activityTradeOutletViewPager,
          ivShop);
    }
    // For example, with the date views and the pager present but iv_shop absent, id is
    // R.id.iv_shop and that name is reported.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
