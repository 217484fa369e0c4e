/*
 * Provides typed access to the views of the item_synchronization_equipment_check layout: text
 * views for the check's name, time and trade outlet, and the CircleIconView type icon. Both
 * inflate overloads create the view tree and call bind on it. bind resolves each child by id,
 * stops at the first missing one and throws with that id's name. On success the holder's rootView
 * and root both point to the top RelativeLayout.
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

public final class ItemSynchronizationEquipmentCheckBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView itemSynchronizationEquipmentCheckName;

  @NonNull
  public final TextView itemSynchronizationEquipmentCheckTime;

  @NonNull
  public final TextView itemSynchronizationEquipmentCheckTradeOutlet;

  @NonNull
  public final CircleIconView ivType;

  /**
   * The same object as rootView; the two fields are filled from one cast of bind's argument.
   */
  @NonNull
  public final RelativeLayout root;

  public ItemSynchronizationEquipmentCheckBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSynchronizationEquipmentCheckName,
      @NonNull TextView itemSynchronizationEquipmentCheckTime,
      @NonNull TextView itemSynchronizationEquipmentCheckTradeOutlet,
      @NonNull CircleIconView ivType, @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.itemSynchronizationEquipmentCheckName = itemSynchronizationEquipmentCheckName;
    this.itemSynchronizationEquipmentCheckTime = itemSynchronizationEquipmentCheckTime;
    this.itemSynchronizationEquipmentCheckTradeOutlet = itemSynchronizationEquipmentCheckTradeOutlet;
    this.ivType = ivType;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynchronizationEquipmentCheckBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached row: with no parent, the inflater cannot derive layout params, and
    // nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynchronizationEquipmentCheckBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only for layout params; attachment is controlled separately below,
    // so bind always receives the inflated root rather than the parent.
    View root = inflater.inflate(R.layout.item_synchronization_equipment_check, parent, false);
    // parent may be null only when this flag is false; otherwise addView throws a
    // NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynchronizationEquipmentCheckBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that a break leaves behind the id of the view that was not
    // found.
    int id;
    missingId: {
      // Checked in the order name, time, trade outlet, icon. A layout lacking both time and icon
      // reports the time id, because the break after the time lookup comes first.
      id = R.id.item_synchronization_equipment_check_name;
      TextView itemSynchronizationEquipmentCheckName = rootView.findViewById(id);
      if (itemSynchronizationEquipmentCheckName == null) {
        break missingId;
      }

      id = R.id.item_synchronization_equipment_check_time;
      TextView itemSynchronizationEquipmentCheckTime = rootView.findViewById(id);
      if (itemSynchronizationEquipmentCheckTime == null) {
        break missingId;
      }

      id = R.id.item_synchronization_equipment_check_trade_outlet;
      TextView itemSynchronizationEquipmentCheckTradeOutlet = rootView.findViewById(id);
      if (itemSynchronizationEquipmentCheckTradeOutlet == null) {
        break missingId;
      }

      // findViewById searches this root and its descendants only, so the iv_type id shared with
      // other item layouts resolves within this row.
      id = R.id.iv_type;
      CircleIconView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // This cast requires the layout's top view to be a RelativeLayout; otherwise it throws
      // ClassCastException rather than the missing-id exception.
      RelativeLayout root2 = (RelativeLayout) rootView;

      return new ItemSynchronizationEquipmentCheckBinding((RelativeLayout) rootView,
          itemSynchronizationEquipmentCheckName, itemSynchronizationEquipmentCheckTime,
          itemSynchronizationEquipmentCheckTradeOutlet, ivType, root2);
    }
    // Only reachable by a break. The id is converted to a full resource name so the exception text
    // is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
