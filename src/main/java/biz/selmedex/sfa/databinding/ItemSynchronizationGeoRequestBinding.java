/*
 * Binds the item_synchronization_geo_request layout to typed fields: a name text view, a trade
 * outlet text view and the CircleIconView type icon. Unlike the other item bindings here, its root
 * is a ConstraintLayout. inflate builds the tree and delegates to bind, which looks up the three
 * children by id and throws on the first that is missing. rootView and root refer to the same
 * ConstraintLayout.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CircleIconView;

public final class ItemSynchronizationGeoRequestBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView itemSynchronizationName;

  @NonNull
  public final TextView itemSynchronizationTradeOutlet;

  @NonNull
  public final CircleIconView ivType;

  /**
   * Identical to rootView; bind casts its single argument once for each of these two fields.
   */
  @NonNull
  public final ConstraintLayout root;

  public ItemSynchronizationGeoRequestBinding(@NonNull ConstraintLayout rootView,
      @NonNull TextView itemSynchronizationName,
      @NonNull TextView itemSynchronizationTradeOutlet, @NonNull CircleIconView ivType,
      @NonNull ConstraintLayout root) {
    this.rootView = rootView;
    this.itemSynchronizationName = itemSynchronizationName;
    this.itemSynchronizationTradeOutlet = itemSynchronizationTradeOutlet;
    this.ivType = ivType;
    this.root = root;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynchronizationGeoRequestBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attach, leaving the caller to add the view and to supply its layout
    // params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynchronizationGeoRequestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Giving the parent lets the inflater build layout params for it, while the false flag keeps
    // attachment under the check below.
    View root = inflater.inflate(R.layout.item_synchronization_geo_request, parent, false);
    // A true flag requires a non-null parent, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynchronizationGeoRequestBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup; the code after the block reads it to report which view
    // was absent.
    int id;
    missingId: {
      // These ids are not prefixed with geo_request, so a layout change that renames them must
      // keep them in step with this lookup.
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

      // Requires the layout's top view to be a ConstraintLayout; a RelativeLayout root, as in the
      // sibling items, would fail this cast with ClassCastException.
      ConstraintLayout root2 = (ConstraintLayout) rootView;

      return new ItemSynchronizationGeoRequestBinding((ConstraintLayout) rootView,
          itemSynchronizationName, itemSynchronizationTradeOutlet, ivType, root2);
    }
    // Reached only through a break, where getResourceName turns the id into its full resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
