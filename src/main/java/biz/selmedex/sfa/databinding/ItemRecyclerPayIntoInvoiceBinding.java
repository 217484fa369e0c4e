/*
 * Wraps the views of one pay-into-invoice item layout, a LinearLayout root holding a single
 * TextView, so callers reach them through final fields instead of repeated lookups. Either inflate
 * overload builds the view tree and hands it to bind, which resolves the child and constructs the
 * instance; bind can also be called directly on a root inflated elsewhere.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemRecyclerPayIntoInvoiceBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final TextView pay;

  public ItemRecyclerPayIntoInvoiceBinding(@NonNull LinearLayout rootView, @NonNull TextView pay) {
    this.rootView = rootView;
    this.pay = pay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRecyclerPayIntoInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRecyclerPayIntoInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while telling the inflater not to attach still lets the root receive layout
    // params from parent. Attaching is done by hand below, so parent must be non-null whenever
    // attachToParent is true.
    View root = inflater.inflate(R.layout.item_recycler_pay_into_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRecyclerPayIntoInvoiceBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pay;
      TextView pay = rootView.findViewById(id);
      if (pay == null) {
        break missingId;
      }

      return new ItemRecyclerPayIntoInvoiceBinding((LinearLayout) rootView, pay);
    }
    // id still holds the lookup that failed, so the message names that view's resource entry.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
