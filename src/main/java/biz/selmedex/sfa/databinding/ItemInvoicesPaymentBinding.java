/*
 * Holds direct references to the seven views of the item_invoices_payment layout, collected in one
 * pass over the inflated tree. inflate builds the tree and delegates to bind. bind searches for
 * each id in a fixed order and stops at the first one that is absent. It either returns a fully
 * populated binding or throws a NullPointerException that names the missing id, so no instance
 * ever has a null field.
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

public final class ItemInvoicesPaymentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final CircleIconView ivType;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvCompanyNameAndAddress;

  @NonNull
  public final TextView tvFinalSum;

  @NonNull
  public final TextView tvFormName;

  @NonNull
  public final TextView tvIsoCurrency;

  @NonNull
  public final TextView tvPaymentDate;

  /**
   * Assigns the arguments without validation; only bind checks that each view was found.
   */
  public ItemInvoicesPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIconView ivType, @NonNull TextView status,
      @NonNull TextView tvCompanyNameAndAddress, @NonNull TextView tvFinalSum,
      @NonNull TextView tvFormName, @NonNull TextView tvIsoCurrency,
      @NonNull TextView tvPaymentDate) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.status = status;
    this.tvCompanyNameAndAddress = tvCompanyNameAndAddress;
    this.tvFinalSum = tvFinalSum;
    this.tvFormName = tvFormName;
    this.tvIsoCurrency = tvIsoCurrency;
    this.tvPaymentDate = tvPaymentDate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoicesPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent nothing is attached, and the layout params declared on the root are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicesPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the inflated root itself; the optional
    // addView below does the attaching once inflation is complete.
    View root = inflater.inflate(R.layout.item_invoices_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicesPaymentBinding bind(@NonNull View rootView) {
    int id;
    // id is reassigned before every findViewById, so after a break it names exactly the view that
    // failed; a tree lacking tv_final_sum ends with id equal to R.id.tv_final_sum, and the later
    // ids are never searched.
    missingId: {
      id = R.id.iv_type;
      CircleIconView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = rootView.findViewById(id);
      if (status == null) {
        break missingId;
      }

      id = R.id.tv_company_name_and_address;
      TextView tvCompanyNameAndAddress = rootView.findViewById(id);
      if (tvCompanyNameAndAddress == null) {
        break missingId;
      }

      id = R.id.tv_final_sum;
      TextView tvFinalSum = rootView.findViewById(id);
      if (tvFinalSum == null) {
        break missingId;
      }

      id = R.id.tv_form_name;
      TextView tvFormName = rootView.findViewById(id);
      if (tvFormName == null) {
        break missingId;
      }

      id = R.id.tv_iso_currency;
      TextView tvIsoCurrency = rootView.findViewById(id);
      if (tvIsoCurrency == null) {
        break missingId;
      }

      id = R.id.tv_payment_date;
      TextView tvPaymentDate = rootView.findViewById(id);
      if (tvPaymentDate == null) {
        break missingId;
      }

      // The root is cast rather than searched for, so a root of another type fails here with
      // ClassCastException even when all seven children exist.
      return new ItemInvoicesPaymentBinding((RelativeLayout) rootView, ivType, status,
          tvCompanyNameAndAddress, tvFinalSum, tvFormName, tvIsoCurrency, tvPaymentDate);
    }
    // The id is resolved to its resource name only on this failure path, keeping the success path
    // free of resource lookups.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
