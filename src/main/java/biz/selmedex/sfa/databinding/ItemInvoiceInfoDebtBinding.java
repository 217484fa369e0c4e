/*
 * Gives typed access to the item_invoice_info_debt layout, whose root is a lone TextView. bind
 * wraps that root under both field names without searching for children. Both inflate methods go
 * through bind.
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

public final class ItemInvoiceInfoDebtBinding implements ViewBinding {
  @NonNull
  public final TextView rootView;

  @NonNull
  public final TextView tvDebtValue;

  /**
   * When built through bind, both arguments are the same TextView.
   */
  public ItemInvoiceInfoDebtBinding(@NonNull TextView rootView, @NonNull TextView tvDebtValue) {
    this.rootView = rootView;
    this.tvDebtValue = tvDebtValue;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoiceInfoDebtBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoiceInfoDebtBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done explicitly below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoice_info_debt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoiceInfoDebtBinding bind(@NonNull View rootView) {
    // A null root fails here with a NullPointerException whose message is "rootView".
    Objects.requireNonNull(rootView, "rootView");

    // The cast needs the layout root to be a TextView; otherwise it throws ClassCastException.
    TextView tvDebtValue = (TextView) rootView;

    return new ItemInvoiceInfoDebtBinding(tvDebtValue, tvDebtValue);
  }
}
