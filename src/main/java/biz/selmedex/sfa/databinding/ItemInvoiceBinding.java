/*
 * Gives typed access to the item_invoice layout, whose root view is itself the only TextView, so
 * no child lookup is needed. bind casts the root and stores that one object under both field
 * names.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

import java.util.Objects;

public final class ItemInvoiceBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView invoiceName;

  public ItemInvoiceBinding(@NonNull TextView rootView, @NonNull TextView invoiceName) {
    this.rootView = rootView;
    this.invoiceName = invoiceName;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceBinding bind(@NonNull View rootView) {
    // A null root fails fast here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The cast requires the layout root to be a TextView; any other root type fails with
    // ClassCastException.
    TextView invoiceName = (TextView) rootView;

    // rootView and invoiceName are the same instance, so a change made through either one shows on
    // the same view.
    return new ItemInvoiceBinding(invoiceName, invoiceName);
  }
}
