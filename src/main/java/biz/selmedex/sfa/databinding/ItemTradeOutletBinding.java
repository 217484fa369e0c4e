/*
 * Binds one trade outlet list row from item_trade_outlet: a ConstraintLayout holding two
 * ImageViews (blocked_icon, overdue_debt_icon), five TextViews whose names begin with image, and
 * address, name and distance text views. inflate creates the tree and passes its root to bind,
 * which resolves the ten children by id in a fixed order and returns the filled binding. The first
 * id that is not found stops bind with a NullPointerException naming it, so ids in the layout and
 * here must match.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemTradeOutletBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView blockedIcon;

  /**
   * Not a child: bind sets it to the root view cast to ConstraintLayout, so it is the same object
   * as rootView.
   */
  @NonNull
  public final ConstraintLayout constrView;

  @NonNull
  public final TextView imageLocation;

  @NonNull
  public final TextView imageOrder;

  @NonNull
  public final TextView imagePayment;

  @NonNull
  public final TextView imagePhoto;

  @NonNull
  public final TextView imageStoreCheck;

  @NonNull
  public final ImageView overdueDebtIcon;

  @NonNull
  public final TextView tradeOutletAddress;

  @NonNull
  public final TextView tradeOutletName;

  /**
   * Filled from the id tradeoutlet_distance, spelt without the underscore that trade_outlet_name
   * and trade_outlet_address have; renaming only one side breaks bind.
   */
  @NonNull
  public final TextView tradeoutletDistance;

  public ItemTradeOutletBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView blockedIcon, @NonNull ConstraintLayout constrView,
      @NonNull TextView imageLocation, @NonNull TextView imageOrder, @NonNull TextView imagePayment,
      @NonNull TextView imagePhoto, @NonNull TextView imageStoreCheck,
      @NonNull ImageView overdueDebtIcon, @NonNull TextView tradeOutletAddress,
      @NonNull TextView tradeOutletName, @NonNull TextView tradeoutletDistance) {
    this.rootView = rootView;
    this.blockedIcon = blockedIcon;
    this.constrView = constrView;
    this.imageLocation = imageLocation;
    this.imageOrder = imageOrder;
    this.imagePayment = imagePayment;
    this.imagePhoto = imagePhoto;
    this.imageStoreCheck = imageStoreCheck;
    this.overdueDebtIcon = overdueDebtIcon;
    this.tradeOutletAddress = tradeOutletAddress;
    this.tradeOutletName = tradeOutletName;
    this.tradeoutletDistance = tradeoutletDistance;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemTradeOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemTradeOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the row root that bind expects; when
    // attachToParent is true, addView needs a non-null parent.
    View root = inflater.inflate(R.layout.item_trade_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemTradeOutletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.blocked_icon;
      ImageView blockedIcon = rootView.findViewById(id);
      if (blockedIcon == null) {
        break missingId;
      }

      // The cast runs after only the first lookup, so a root that is not a ConstraintLayout throws
      // ClassCastException here before the other nine ids are checked.
      ConstraintLayout constrView = (ConstraintLayout) rootView;

      // The order of lookups fixes which id the exception names; for a row lacking both
      // image_location and trade_outlet_name, the message names image_location.
      id = R.id.image_location;
      TextView imageLocation = rootView.findViewById(id);
      if (imageLocation == null) {
        break missingId;
      }

      id = R.id.image_order;
      TextView imageOrder = rootView.findViewById(id);
      if (imageOrder == null) {
        break missingId;
      }

      id = R.id.image_payment;
      TextView imagePayment = rootView.findViewById(id);
      if (imagePayment == null) {
        break missingId;
      }

      id = R.id.image_photo;
      TextView imagePhoto = rootView.findViewById(id);
      if (imagePhoto == null) {
        break missingId;
      }

      id = R.id.image_store_check;
      TextView imageStoreCheck = rootView.findViewById(id);
      if (imageStoreCheck == null) {
        break missingId;
      }

      id = R.id.overdue_debt_icon;
      ImageView overdueDebtIcon = rootView.findViewById(id);
      if (overdueDebtIcon == null) {
        break missingId;
      }

      id = R.id.trade_outlet_address;
      TextView tradeOutletAddress = rootView.findViewById(id);
      if (tradeOutletAddress == null) {
        break missingId;
      }

      id = R.id.trade_outlet_name;
      TextView tradeOutletName = rootView.findViewById(id);
      if (tradeOutletName == null) {
        break missingId;
      }

      id = R.id.tradeoutlet_distance;
      TextView tradeoutletDistance = rootView.findViewById(id);
      if (tradeoutletDistance == null) {
        break missingId;
      }

      // rootView and constrView receive the same ConstraintLayout, cast twice.
      return new ItemTradeOutletBinding((ConstraintLayout) rootView, blockedIcon, constrView,
          imageLocation, imageOrder, imagePayment, imagePhoto, imageStoreCheck, overdueDebtIcon,
          tradeOutletAddress, tradeOutletName, tradeoutletDistance);
    }
    // Example: "Missing required view with ID: biz.selmedex.sfa:id/overdue_debt_icon".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
