/*
 * Maps the item_synchronization_contact layout onto a holder with typed fields: text views for the
 * contact name, two phone numbers, position and trade outlet, plus a CircleIconView for the type
 * icon. A caller gets a holder from inflate, which creates the view tree, or from bind, which
 * accepts an existing one. bind looks up all six children by id in a fixed order and aborts with
 * an exception naming the first absent id. The root RelativeLayout is available both through
 * getRoot (rootView) and through the root field.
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

public final class ItemSynchronizationContactBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView itemSynchronizationContactName;

  /**
   * The first of two separate phone text views; phone1 and phone2 are distinct ids and each must
   * exist in the layout.
   */
  @NonNull
  public final TextView itemSynchronizationContactPhone1;

  @NonNull
  public final TextView itemSynchronizationContactPhone2;

  @NonNull
  public final TextView itemSynchronizationContactPosition;

  @NonNull
  public final TextView itemSynchronizationContactTradeOutlet;

  @NonNull
  public final CircleIconView ivType;

  /**
   * Holds the same RelativeLayout as rootView, because bind derives both fields from its single
   * argument.
   */
  @NonNull
  public final RelativeLayout root;

  public ItemSynchronizationContactBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSynchronizationContactName,
      @NonNull TextView itemSynchronizationContactPhone1,
      @NonNull TextView itemSynchronizationContactPhone2,
      @NonNull TextView itemSynchronizationContactPosition,
      @NonNull TextView itemSynchronizationContactTradeOutlet, @NonNull CircleIconView ivType,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.itemSynchronizationContactName = itemSynchronizationContactName;
    this.itemSynchronizationContactPhone1 = itemSynchronizationContactPhone1;
    this.itemSynchronizationContactPhone2 = itemSynchronizationContactPhone2;
    this.itemSynchronizationContactPosition = itemSynchronizationContactPosition;
    this.itemSynchronizationContactTradeOutlet = itemSynchronizationContactTradeOutlet;
    this.ivType = ivType;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynchronizationContactBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with a null parent and no attach, so the resulting row has no parent-derived
    // layout params until a container adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynchronizationContactBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent and false gives the root the parent's kind of layout params
    // without adding it to the parent yet.
    View root = inflater.inflate(R.layout.item_synchronization_contact, parent, false);
    // With this flag true the parent must be non-null, since addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynchronizationContactBinding bind(@NonNull View rootView) {
    // id always carries the resource id of the lookup in progress, which the code after the block
    // uses for its message.
    int id;
    missingId: {
      // All six lookups must succeed. If, say, only phone2 and position were missing, the break
      // after the phone2 lookup fires first, so the message names phone2.
      id = R.id.item_synchronization_contact_name;
      TextView itemSynchronizationContactName = rootView.findViewById(id);
      if (itemSynchronizationContactName == null) {
        break missingId;
      }

      id = R.id.item_synchronization_contact_phone1;
      TextView itemSynchronizationContactPhone1 = rootView.findViewById(id);
      if (itemSynchronizationContactPhone1 == null) {
        break missingId;
      }

      id = R.id.item_synchronization_contact_phone2;
      TextView itemSynchronizationContactPhone2 = rootView.findViewById(id);
      if (itemSynchronizationContactPhone2 == null) {
        break missingId;
      }

      id = R.id.item_synchronization_contact_position;
      TextView itemSynchronizationContactPosition = rootView.findViewById(id);
      if (itemSynchronizationContactPosition == null) {
        break missingId;
      }

      id = R.id.item_synchronization_contact_trade_outlet;
      TextView itemSynchronizationContactTradeOutlet = rootView.findViewById(id);
      if (itemSynchronizationContactTradeOutlet == null) {
        break missingId;
      }

      // The iv_type id also appears in the other item bindings. The lookup searches only this
      // root's subtree, so it finds this row's icon.
      id = R.id.iv_type;
      CircleIconView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // No id lookup is made for the root; this cast throws ClassCastException unless the layout's
      // top element is a RelativeLayout.
      RelativeLayout root2 = (RelativeLayout) rootView;

      return new ItemSynchronizationContactBinding((RelativeLayout) rootView,
          itemSynchronizationContactName, itemSynchronizationContactPhone1,
          itemSynchronizationContactPhone2, itemSynchronizationContactPosition,
          itemSynchronizationContactTradeOutlet, ivType, root2);
    }
    // Entered only via a break. getResourceName maps the int id to its full name, and the name is
    // appended to the message of the NullPointerException.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
