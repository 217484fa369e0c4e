/*
 * Holds direct references to the views of the item_dialog_pay_to_choose layout: a CardView root,
 * two TextViews and a plain View. inflate creates the view tree and hands it to bind, which
 * resolves each child once and fails fast if any is absent.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemDialogPayToChooseBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceInfo;

  @NonNull
  public final View vPriority;

  public ItemDialogPayToChooseBinding(@NonNull CardView rootView,
      @NonNull TextView tvInvoiceAmount, @NonNull TextView tvInvoiceInfo, @NonNull View vPriority) {
    this.rootView = rootView;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceInfo = tvInvoiceInfo;
    this.vPriority = vPriority;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPayToChooseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPayToChooseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false gives the root layout params for that parent without attaching it.
    // The explicit addView does the attaching, so parent must be non-null whenever attachToParent
    // is true.
    View root = inflater.inflate(R.layout.item_dialog_pay_to_choose, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPayToChooseBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order and stop at the first null. The labeled break leaves id set to
    // that view's id, and the code after the block reports it.
    missingId: {
      id = R.id.tv_invoice_amount;
      TextView tvInvoiceAmount = rootView.findViewById(id);
      if (tvInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_invoice_info;
      TextView tvInvoiceInfo = rootView.findViewById(id);
      if (tvInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.v_priority;
      View vPriority = rootView.findViewById(id);
      if (vPriority == null) {
        break missingId;
      }

      // Casting the root to CardView throws ClassCastException if bind is given a different kind
      // of root view.
      return new ItemDialogPayToChooseBinding((CardView) rootView, tvInvoiceAmount, tvInvoiceInfo,
          vPriority);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
