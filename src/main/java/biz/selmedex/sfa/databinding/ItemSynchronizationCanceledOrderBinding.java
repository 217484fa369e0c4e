/*
 * Gives typed access to the views of the item_synchronization_canceled_order layout: the order
 * date and trade outlet text views and the type icon. The inflate methods produce the view tree
 * and delegate to bind. bind finds each required child by id, throws as soon as one is missing,
 * and otherwise returns a holder whose rootView and root fields point to the same RelativeLayout.
 * The file mirrors the canceled-invoice binding but uses order-specific ids.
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

public final class ItemSynchronizationCanceledOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView itemSynchronizationOrderDate;

  @NonNull
  public final TextView itemSynchronizationOrderTradeOutlet;

  @NonNull
  public final CircleIconView ivType;

  /**
   * An alias of rootView; bind fills both fields from the single view it was given.
   */
  @NonNull
  public final RelativeLayout root;

  public ItemSynchronizationCanceledOrderBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSynchronizationOrderDate,
      @NonNull TextView itemSynchronizationOrderTradeOutlet, @NonNull CircleIconView ivType,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.itemSynchronizationOrderDate = itemSynchronizationOrderDate;
    this.itemSynchronizationOrderTradeOutlet = itemSynchronizationOrderTradeOutlet;
    this.ivType = ivType;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynchronizationCanceledOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload passes a null parent and false, so the returned root is detached and has no
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynchronizationCanceledOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing the parent with false lets the inflater size the root for that container without
    // adding it, so bind runs on an unattached root unless the flag below adds it.
    View root = inflater.inflate(R.layout.item_synchronization_canceled_order, parent, false);
    // parent is nullable in the signature, but it must be non-null whenever this flag is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynchronizationCanceledOrderBinding bind(@NonNull View rootView) {
    // The id is written just before each lookup, so its value at a break identifies the missing
    // view.
    int id;
    missingId: {
      // Order matters for reporting: a layout missing both text views reports only the date id.
      id = R.id.item_synchronization_order_date;
      TextView itemSynchronizationOrderDate = rootView.findViewById(id);
      if (itemSynchronizationOrderDate == null) {
        break missingId;
      }

      id = R.id.item_synchronization_order_trade_outlet;
      TextView itemSynchronizationOrderTradeOutlet = rootView.findViewById(id);
      if (itemSynchronizationOrderTradeOutlet == null) {
        break missingId;
      }

      id = R.id.iv_type;
      CircleIconView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // The cast assumes the layout's top element is a RelativeLayout; anything else fails here
      // with ClassCastException.
      RelativeLayout root2 = (RelativeLayout) rootView;

      return new ItemSynchronizationCanceledOrderBinding((RelativeLayout) rootView,
          itemSynchronizationOrderDate, itemSynchronizationOrderTradeOutlet, ivType, root2);
    }
    // Runs only after a break. getResourceName yields the full resource name of the missing id for
    // the NullPointerException message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
