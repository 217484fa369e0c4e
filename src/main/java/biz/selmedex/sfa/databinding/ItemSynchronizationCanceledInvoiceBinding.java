/*
 * Binds the item_synchronization_canceled_invoice layout to typed fields: two text views for the
 * invoice date and the trade outlet, and a CircleIconView for the type icon. Either inflate
 * overload creates the tree and passes it to bind. bind looks up each child by id in a fixed order
 * and throws on the first one that is absent. The root RelativeLayout is exposed as rootView,
 * which getRoot returns, and again as root.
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

public final class ItemSynchronizationCanceledInvoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView itemSynchronizationInvoiceDate;

  @NonNull
  public final TextView itemSynchronizationInvoiceTradeOutlet;

  @NonNull
  public final CircleIconView ivType;

  /**
   * The same instance as rootView, because bind casts the passed root once for each of the two
   * fields.
   */
  @NonNull
  public final RelativeLayout root;

  public ItemSynchronizationCanceledInvoiceBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView itemSynchronizationInvoiceDate,
      @NonNull TextView itemSynchronizationInvoiceTradeOutlet, @NonNull CircleIconView ivType,
      @NonNull RelativeLayout root) {
    this.rootView = rootView;
    this.itemSynchronizationInvoiceDate = itemSynchronizationInvoiceDate;
    this.itemSynchronizationInvoiceTradeOutlet = itemSynchronizationInvoiceTradeOutlet;
    this.ivType = ivType;
    this.root = root;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSynchronizationCanceledInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSynchronizationCanceledInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the inflater uses the parent only to build layout params;
    // adding the view happens below and only on request.
    View root = inflater.inflate(R.layout.item_synchronization_canceled_invoice, parent, false);
    // A true flag with a null parent throws NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSynchronizationCanceledInvoiceBinding bind(@NonNull View rootView) {
    // Tracks the id currently being looked up, so the code after the labeled block can report
    // exactly which one failed.
    int id;
    missingId: {
      id = R.id.item_synchronization_invoice_date;
      TextView itemSynchronizationInvoiceDate = rootView.findViewById(id);
      if (itemSynchronizationInvoiceDate == null) {
        break missingId;
      }

      id = R.id.item_synchronization_invoice_trade_outlet;
      TextView itemSynchronizationInvoiceTradeOutlet = rootView.findViewById(id);
      if (itemSynchronizationInvoiceTradeOutlet == null) {
        break missingId;
      }

      // findViewById searches only this root and its descendants, so an iv_type id that also
      // appears in other item layouts still resolves to this row's icon.
      id = R.id.iv_type;
      CircleIconView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      // The top view is not looked up by id; this cast throws ClassCastException if the layout's
      // top view is not a RelativeLayout.
      RelativeLayout root2 = (RelativeLayout) rootView;

      return new ItemSynchronizationCanceledInvoiceBinding((RelativeLayout) rootView,
          itemSynchronizationInvoiceDate, itemSynchronizationInvoiceTradeOutlet, ivType, root2);
    }
    // Only a break leads here. The numeric id is turned into its resource name, for example
    // package:id/iv_type, for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
