/*
 * Binds the trade-outlet synchronization row from item_synchronization_trade_outlet: a
 * RelativeLayout holding a name text view, a trade-outlet text view and a CircleIconView. inflate
 * creates the tree and passes its root to bind. bind resolves the three children by id in order
 * and builds the binding, or throws a NullPointerException naming the first id not found.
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

public final class ItemSynchronizationTradeOutletBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView itemSynchronizationName;

  @NonNull
  public final TextView itemSynchronizationTradeOutlet;

  @NonNull
  public final CircleIconView ivType;

  /**
   * Alias of rootView; both hold the root view cast to RelativeLayout.
   */
  @NonNull
  public final RelativeLayout root;

  public ItemSynchronizationTradeOutletBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSynchronizationName,
      @NonNull TextView itemSynchronizationTradeOutlet, @NonNull CircleIconView ivType,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.itemSynchronizationName = itemSynchronizationName;
    this.itemSynchronizationTradeOutlet = itemSynchronizationTradeOutlet;
    this.ivType = ivType;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates without a parent and without attaching; the caller must add getRoot() to a container
   * itself.
   */
  @NonNull
  public static ItemSynchronizationTradeOutletBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynchronizationTradeOutletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given to the inflater only so the root gets layout parameters matching that
    // container. Adding the root happens separately and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_synchronization_trade_outlet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynchronizationTradeOutletBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.item_synchronization_name;
      TextView itemSynchronizationName = rootView.findViewById(id);
      if (itemSynchronizationName == null) {
        break missingId;
      }

      id = R.id.item_synchronization_trade_outlet;
      TextView itemSynchronizationTradeOutlet = rootView.findViewById(id);
      if (itemSynchronizationTradeOutlet == null) {
        break missingId;
      }

      id = R.id.iv_type;
      CircleIconView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // Reached only when all three lookups succeeded; the cast fails with ClassCastException if
      // the layout's top element is not a RelativeLayout.
      RelativeLayout root = (RelativeLayout) rootView;

      return new ItemSynchronizationTradeOutletBinding((RelativeLayout) rootView,
          itemSynchronizationName, itemSynchronizationTradeOutlet, ivType, root);
    }
    // Example message: "Missing required view with ID:
    // biz.selmedex.sfa:id/item_synchronization_name".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
