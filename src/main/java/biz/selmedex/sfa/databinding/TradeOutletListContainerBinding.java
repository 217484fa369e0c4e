/*
 * Wraps the trade_outlet_list_container layout: inflate builds the tree, and bind finds four plain
 * views plus one included layout, then passes them to the constructor. The create-trade-outlet
 * view is not stored as a View but as its own ItemTradeOutletCreateBinding, made by calling that
 * class's bind on the found view, so its children are reached through that nested object. A
 * missing child makes bind throw a NullPointerException naming the first absent id.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.ViewPagerFixed;

public final class TradeOutletListContainerBinding implements ViewBinding {
  /**
   * Top view of the layout; bind casts the root to LinearLayout when it builds the result.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView tradeOutletListContainerAllForDay;

  /**
   * Nested binding for the included layout rather than the include's root view; callers reach its
   * views through this object's fields.
   */
  @NonNull
  public final ItemTradeOutletCreateBinding tradeOutletListContainerCreateTradeOutlet;

  @NonNull
  public final TextView tradeOutletListContainerCurrentDate;

  @NonNull
  public final LinearLayout tradeOutletListContainerDateContainer;

  @NonNull
  public final ViewPagerFixed tradeOutletListContainerViewPager;

  public TradeOutletListContainerBinding(@NonNull LinearLayout rootView,
      @NonNull TextView tradeOutletListContainerAllForDay,
      @NonNull ItemTradeOutletCreateBinding tradeOutletListContainerCreateTradeOutlet,
      @NonNull TextView tradeOutletListContainerCurrentDate,
      @NonNull LinearLayout tradeOutletListContainerDateContainer,
      @NonNull ViewPagerFixed tradeOutletListContainerViewPager) {
    this.rootView = rootView;
    this.tradeOutletListContainerAllForDay = tradeOutletListContainerAllForDay;
    this.tradeOutletListContainerCreateTradeOutlet = tradeOutletListContainerCreateTradeOutlet;
    this.tradeOutletListContainerCurrentDate = tradeOutletListContainerCurrentDate;
    this.tradeOutletListContainerDateContainer = tradeOutletListContainerDateContainer;
    this.tradeOutletListContainerViewPager = tradeOutletListContainerViewPager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TradeOutletListContainerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TradeOutletListContainerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated against the parent without attaching, so the binding wraps the layout
    // root. Attaching happens below only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.trade_outlet_list_container, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TradeOutletListContainerBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.trade_outlet_list_container_all_for_day;
      TextView tradeOutletListContainerAllForDay = (TextView) rootView.findViewById(id);
      if (tradeOutletListContainerAllForDay == null) {
        break missingId;
      }

      id = R.id.trade_outlet_list_container_create_trade_outlet;
      // Looked up as a plain View because only its presence is checked here; the nested bind below
      // receives it.
      View tradeOutletListContainerCreateTradeOutlet = rootView.findViewById(id);
      if (tradeOutletListContainerCreateTradeOutlet == null) {
        break missingId;
      }
      // Runs between lookups, so anything the nested bind throws surfaces before the current date
      // and the view pager are checked.
      ItemTradeOutletCreateBinding binding_tradeOutletListContainerCreateTradeOutlet = ItemTradeOutletCreateBinding.bind(tradeOutletListContainerCreateTradeOutlet);

      id = R.id.trade_outlet_list_container_current_date;
      TextView tradeOutletListContainerCurrentDate = (TextView) rootView.findViewById(id);
      if (tradeOutletListContainerCurrentDate == null) {
        break missingId;
      }

      id = R.id.trade_outlet_list_container_date_container;
      LinearLayout tradeOutletListContainerDateContainer = (LinearLayout) rootView.findViewById(id);
      if (tradeOutletListContainerDateContainer == null) {
        break missingId;
      }

      id = R.id.trade_outlet_list_container_view_pager;
      // ViewPagerFixed is a project view class; the cast requires the view at this id to be that
      // class or a subclass.
      ViewPagerFixed tradeOutletListContainerViewPager = (ViewPagerFixed) rootView.findViewById(id);
      if (tradeOutletListContainerViewPager == null) {
        break missingId;
      }

      return new TradeOutletListContainerBinding((LinearLayout) rootView,
          tradeOutletListContainerAllForDay, binding_tradeOutletListContainerCreateTradeOutlet,
          tradeOutletListContainerCurrentDate, tradeOutletListContainerDateContainer,
          tradeOutletListContainerViewPager);
    }
    // id is the last value written before the break. With all_for_day present and the create
    // include absent, the message names trade_outlet_list_container_create_trade_outlet.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
