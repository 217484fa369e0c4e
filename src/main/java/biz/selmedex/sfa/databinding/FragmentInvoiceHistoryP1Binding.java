/*
 * Binds the first part of the invoice history layout: a LinearLayout root with a RecyclerView of
 * invoices, a based-on row with its title and value, and text views for the client code, company
 * name and address, and trade outlet name. Each inflate overload ends in bind. bind requires all
 * eight children and reports the first missing one by resource name in a NullPointerException.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class FragmentInvoiceHistoryP1Binding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final RecyclerView invoices;

  /**
   * bind looks up this container and tvBasedOnTitle and tvBasedOn separately from the root, so the
   * binding does not depend on how they are nested.
   */
  @NonNull
  public final LinearLayout llBasedOn;

  @NonNull
  public final TextView tvBasedOn;

  @NonNull
  public final TextView tvBasedOnTitle;

  @NonNull
  public final TextView tvClientCode;

  @NonNull
  public final TextView tvCompanyAddress;

  @NonNull
  public final TextView tvCompanyName;

  @NonNull
  public final TextView tvTradeOutletName;

  /**
   * Accepts views without null checks; only bind verifies them, so a binding built here directly
   * holds whatever was passed in.
   */
  public FragmentInvoiceHistoryP1Binding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView invoices, @NonNull LinearLayout llBasedOn,
      @NonNull TextView tvBasedOn, @NonNull TextView tvBasedOnTitle,
      @NonNull TextView tvClientCode, @NonNull TextView tvCompanyAddress,
      @NonNull TextView tvCompanyName, @NonNull TextView tvTradeOutletName) {
    this.rootView = rootView;
    this.invoices = invoices;
    this.llBasedOn = llBasedOn;
    this.tvBasedOn = tvBasedOn;
    this.tvBasedOnTitle = tvBasedOnTitle;
    this.tvClientCode = tvClientCode;
    this.tvCompanyAddress = tvCompanyAddress;
    this.tvCompanyName = tvCompanyName;
    this.tvTradeOutletName = tvTradeOutletName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInvoiceHistoryP1Binding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflated root gets no layout parameters from a container and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInvoiceHistoryP1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_invoice_history_p1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentInvoiceHistoryP1Binding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Order matters only for reporting: the first null lookup breaks out and leaves id set to
      // that view's ID. If only tv_client_code is absent, the first four lookups succeed and the
      // message names tv_client_code.
      id = R.id.invoices;
      RecyclerView invoices = rootView.findViewById(id);
      if (invoices == null) {
        break missingId;
      }

      id = R.id.ll_based_on;
      LinearLayout llBasedOn = rootView.findViewById(id);
      if (llBasedOn == null) {
        break missingId;
      }

      id = R.id.tv_based_on;
      TextView tvBasedOn = rootView.findViewById(id);
      if (tvBasedOn == null) {
        break missingId;
      }

      id = R.id.tv_based_on_title;
      TextView tvBasedOnTitle = rootView.findViewById(id);
      if (tvBasedOnTitle == null) {
        break missingId;
      }

      id = R.id.tv_client_code;
      TextView tvClientCode = rootView.findViewById(id);
      if (tvClientCode == null) {
        break missingId;
      }

      id = R.id.tv_company_address;
      TextView tvCompanyAddress = rootView.findViewById(id);
      if (tvCompanyAddress == null) {
        break missingId;
      }

      id = R.id.tv_company_name;
      TextView tvCompanyName = rootView.findViewById(id);
      if (tvCompanyName == null) {
        break missingId;
      }

      id = R.id.tv_trade_outlet_name;
      TextView tvTradeOutletName = rootView.findViewById(id);
      if (tvTradeOutletName == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a root of another type throws ClassCastException here
      // even though every child was found.
      return new FragmentInvoiceHistoryP1Binding((LinearLayout) rootView, invoices, llBasedOn,
          tvBasedOn, tvBasedOnTitle, tvClientCode, tvCompanyAddress, tvCompanyName,
          tvTradeOutletName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
