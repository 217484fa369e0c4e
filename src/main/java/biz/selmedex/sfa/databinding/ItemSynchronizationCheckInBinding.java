/*
 * Wraps the item_synchronization_check_in layout in a holder with typed fields for four text views
 * (check-in date, name, time and trade outlet) and a CircleIconView for the type icon. Callers
 * either inflate the layout through one of the two inflate overloads or pass an existing view to
 * bind. The overloads funnel into bind, which finds each child by id in declaration order. It
 * returns the holder only when all five are present; otherwise it throws an exception that names
 * the first id it could not find. rootView and root hold the same RelativeLayout.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CircleIconView;

public final class ItemSynchronizationCheckInBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView itemSynchronizationCheckInDate;

  @NonNull
  public final TextView itemSynchronizationCheckInName;

  @NonNull
  public final TextView itemSynchronizationCheckInTime;

  @NonNull
  public final TextView itemSynchronizationCheckInTradeOutlet;

  @NonNull
  public final CircleIconView ivType;

  /**
   * Refers to the same view as rootView; bind casts its argument once for each of the two fields.
   */
  @NonNull
  public final RelativeLayout root;

  public ItemSynchronizationCheckInBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSynchronizationCheckInDate,
      @NonNull TextView itemSynchronizationCheckInName,
      @NonNull TextView itemSynchronizationCheckInTime,
      @NonNull TextView itemSynchronizationCheckInTradeOutlet, @NonNull CircleIconView ivType,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.itemSynchronizationCheckInDate = itemSynchronizationCheckInDate;
    this.itemSynchronizationCheckInName = itemSynchronizationCheckInName;
    this.itemSynchronizationCheckInTime = itemSynchronizationCheckInTime;
    this.itemSynchronizationCheckInTradeOutlet = itemSynchronizationCheckInTradeOutlet;
    this.ivType = ivType;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynchronizationCheckInBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut for a detached row: it passes no parent and no attach, so the caller owns adding
    // the view and setting its layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynchronizationCheckInBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given only so layout params can be derived from it; attaching is handled
    // separately so both paths return a binding over the same root view.
    View root = inflater.inflate(R.layout.item_synchronization_check_in, parent, false);
    // If attachToParent is true while parent is null, addView throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynchronizationCheckInBinding bind(@NonNull View rootView) {
    // Set before each lookup so that, once the labeled block is left by a break, id still holds
    // the failing lookup's value.
    int id;
    missingId: {
      // The five lookups run in a fixed order. With the time and trade outlet views both absent,
      // the exception names only the time id, because the time lookup runs first.
      id = R.id.item_synchronization_check_in_date;
      TextView itemSynchronizationCheckInDate = rootView.findViewById(id);
      if (itemSynchronizationCheckInDate == null) {
        break missingId;
      }

      id = R.id.item_synchronization_check_in_name;
      TextView itemSynchronizationCheckInName = rootView.findViewById(id);
      if (itemSynchronizationCheckInName == null) {
        break missingId;
      }

      id = R.id.item_synchronization_check_in_time;
      TextView itemSynchronizationCheckInTime = rootView.findViewById(id);
      if (itemSynchronizationCheckInTime == null) {
        break missingId;
      }

      id = R.id.item_synchronization_check_in_trade_outlet;
      TextView itemSynchronizationCheckInTradeOutlet = rootView.findViewById(id);
      if (itemSynchronizationCheckInTradeOutlet == null) {
        break missingId;
      }

      // The icon id is shared with the other item layouts; the search covers only this root's
      // subtree, so each row resolves its own icon.
      id = R.id.iv_type;
      CircleIconView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // The root is not found by id; this cast requires the layout's top view to be a
      // RelativeLayout, else ClassCastException.
      RelativeLayout root2 = (RelativeLayout) rootView;

      return new ItemSynchronizationCheckInBinding((RelativeLayout) rootView,
          itemSynchronizationCheckInDate, itemSynchronizationCheckInName,
          itemSynchronizationCheckInTime, itemSynchronizationCheckInTradeOutlet, ivType, root2);
    }
    // Only a break gets here. The int id becomes a readable package:id/entry name, which is
    // appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
