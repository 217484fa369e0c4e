/*
 * Binds the bottom_sheet_trade_outlets_actions layout, a NestedScrollView holding ten action
 * TextViews, to typed fields so callers need no repeated findViewById calls. Both inflate
 * overloads hand their root view to bind, which looks up each action by id and builds the binding
 * through the constructor; callers may also call bind directly on a view they inflated themselves.
 * If any of the ten views is absent, bind throws a NullPointerException naming the first id it
 * could not find, so this class and the layout must stay in step.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

/**
 * Every field is final and non-null, fixed once when the binding is built, and keeps pointing at
 * the same view objects afterwards.
 */
public final class BottomSheetTradeOutletsActionsBinding implements ViewBinding {
  /**
   * Top of the inflated layout; getRoot returns it, and it is the view callers place on screen.
   */
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final TextView bottomSheetTradeOutletsCheckIn;

  @NonNull
  public final TextView bottomSheetTradeOutletsCreateTask;

  @NonNull
  public final TextView bottomSheetTradeOutletsEquipment;

  @NonNull
  public final TextView bottomSheetTradeOutletsInfo;

  @NonNull
  public final TextView bottomSheetTradeOutletsOrder;

  @NonNull
  public final TextView bottomSheetTradeOutletsPayment;

  @NonNull
  public final TextView bottomSheetTradeOutletsPhoto;

  @NonNull
  public final TextView bottomSheetTradeOutletsRefund;

  @NonNull
  public final TextView bottomSheetTradeOutletsStoreCheck;

  @NonNull
  public final TextView bottomSheetTradeOutletsSurveys;

  public BottomSheetTradeOutletsActionsBinding(@NonNull NestedScrollView rootView,
      @NonNull TextView bottomSheetTradeOutletsCheckIn,
      @NonNull TextView bottomSheetTradeOutletsCreateTask,
      @NonNull TextView bottomSheetTradeOutletsEquipment,
      @NonNull TextView bottomSheetTradeOutletsInfo, @NonNull TextView bottomSheetTradeOutletsOrder,
      @NonNull TextView bottomSheetTradeOutletsPayment,
      @NonNull TextView bottomSheetTradeOutletsPhoto,
      @NonNull TextView bottomSheetTradeOutletsRefund,
      @NonNull TextView bottomSheetTradeOutletsStoreCheck,
      @NonNull TextView bottomSheetTradeOutletsSurveys) {
    this.rootView = rootView;
    this.bottomSheetTradeOutletsCheckIn = bottomSheetTradeOutletsCheckIn;
    this.bottomSheetTradeOutletsCreateTask = bottomSheetTradeOutletsCreateTask;
    this.bottomSheetTradeOutletsEquipment = bottomSheetTradeOutletsEquipment;
    this.bottomSheetTradeOutletsInfo = bottomSheetTradeOutletsInfo;
    this.bottomSheetTradeOutletsOrder = bottomSheetTradeOutletsOrder;
    this.bottomSheetTradeOutletsPayment = bottomSheetTradeOutletsPayment;
    this.bottomSheetTradeOutletsPhoto = bottomSheetTradeOutletsPhoto;
    this.bottomSheetTradeOutletsRefund = bottomSheetTradeOutletsRefund;
    this.bottomSheetTradeOutletsStoreCheck = bottomSheetTradeOutletsStoreCheck;
    this.bottomSheetTradeOutletsSurveys = bottomSheetTradeOutletsSurveys;
  }

  /**
   * Narrows the ViewBinding return type to NestedScrollView so callers need no cast.
   */
  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static BottomSheetTradeOutletsActionsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root gets no layout params from a container and stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static BottomSheetTradeOutletsActionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned View is always the
    // layout root and not the parent; a given parent still supplies layout params.
    View root = inflater.inflate(R.layout.bottom_sheet_trade_outlets_actions, parent, false);
    // Precondition: parent must be non-null when attachToParent is true, because addView is called
    // on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static BottomSheetTradeOutletsActionsBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, after a break, it still holds the id that was not found.
    int id;
    // The labeled block is the single failure exit: any null lookup breaks out to the throw below,
    // and only a full set of views reaches the return. Lookups run in a fixed order, so if both
    // the info and order views are absent, the error names the info id.
    missingId: {
      id = R.id.bottom_sheet_trade_outlets_check_in;
      TextView bottomSheetTradeOutletsCheckIn = rootView.findViewById(id);
      if (bottomSheetTradeOutletsCheckIn == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_trade_outlets_create_task;
      TextView bottomSheetTradeOutletsCreateTask = rootView.findViewById(id);
      if (bottomSheetTradeOutletsCreateTask == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_trade_outlets_equipment;
      TextView bottomSheetTradeOutletsEquipment = rootView.findViewById(id);
      if (bottomSheetTradeOutletsEquipment == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_trade_outlets_info;
      TextView bottomSheetTradeOutletsInfo = rootView.findViewById(id);
      if (bottomSheetTradeOutletsInfo == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_trade_outlets_order;
      TextView bottomSheetTradeOutletsOrder = rootView.findViewById(id);
      if (bottomSheetTradeOutletsOrder == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_trade_outlets_payment;
      TextView bottomSheetTradeOutletsPayment = rootView.findViewById(id);
      if (bottomSheetTradeOutletsPayment == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_trade_outlets_photo;
      TextView bottomSheetTradeOutletsPhoto = rootView.findViewById(id);
      if (bottomSheetTradeOutletsPhoto == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_trade_outlets_refund;
      TextView bottomSheetTradeOutletsRefund = rootView.findViewById(id);
      if (bottomSheetTradeOutletsRefund == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_trade_outlets_store_check;
      TextView bottomSheetTradeOutletsStoreCheck = rootView.findViewById(id);
      if (bottomSheetTradeOutletsStoreCheck == null) {
        break missingId;
      }

      id = R.id.bottom_sheet_trade_outlets_surveys;
      TextView bottomSheetTradeOutletsSurveys = rootView.findViewById(id);
      if (bottomSheetTradeOutletsSurveys == null) {
        break missingId;
      }

      // The cast assumes the layout root is a NestedScrollView; any other root type fails here
      // with a ClassCastException.
      return new BottomSheetTradeOutletsActionsBinding((NestedScrollView) rootView,
          bottomSheetTradeOutletsCheckIn, bottomSheetTradeOutletsCreateTask,
          bottomSheetTradeOutletsEquipment, bottomSheetTradeOutletsInfo,
          bottomSheetTradeOutletsOrder, bottomSheetTradeOutletsPayment, bottomSheetTradeOutletsPhoto,
          bottomSheetTradeOutletsRefund, bottomSheetTradeOutletsStoreCheck,
          bottomSheetTradeOutletsSurveys);
    }
    // getResourceName turns the int id into a readable name of the form package:id/entry, for
    // example one ending in bottom_sheet_trade_outlets_refund when that view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
