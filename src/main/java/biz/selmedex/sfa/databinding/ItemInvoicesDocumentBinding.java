/*
 * Gives typed access to the item_invoices_document layout: a RelativeLayout root with a
 * CircleIconView and four TextViews. The inflate methods build the tree and pass it to bind. bind
 * looks up the five children by id in a fixed order and constructs the binding only when all are
 * present. Otherwise it throws a NullPointerException naming the first missing id. The fields keep
 * the references found at bind time and are never looked up again.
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

public final class ItemInvoicesDocumentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  /**
   * bind assigns this from the generic findViewById without an explicit cast. If the view under
   * iv_type has another type, the assignment throws ClassCastException.
   */
  @NonNull
  public final CircleIconView ivType;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvCompanyNameAndAddress;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvOrderInfo;

  public ItemInvoicesDocumentBinding(@NonNull RelativeLayout rootView,
      @NonNull CircleIconView ivType, @NonNull TextView status,
      @NonNull TextView tvCompanyNameAndAddress, @NonNull TextView tvEndDate,
      @NonNull TextView tvOrderInfo) {
    this.rootView = rootView;
    this.ivType = ivType;
    this.status = status;
    this.tvCompanyNameAndAddress = tvCompanyNameAndAddress;
    this.tvEndDate = tvEndDate;
    this.tvOrderInfo = tvOrderInfo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoicesDocumentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicesDocumentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done explicitly below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoices_document, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicesDocumentBinding bind(@NonNull View rootView) {
    // Reports the resource name of the first required view that is missing.
    int id;
    // The lookup order below decides which id is reported. For example, if status and tv_end_date
    // are both missing, the message names only status, because the search stops at the first null.
    missingId: {
      CircleIconView ivType = rootView.findViewById(R.id.iv_type);
      if (ivType == null) {
        id = R.id.iv_type;
        break missingId;
      }
      TextView status = rootView.findViewById(R.id.status);
      if (status == null) {
        id = R.id.status;
        break missingId;
      }
      TextView tvCompanyNameAndAddress = rootView.findViewById(R.id.tv_company_name_and_address);
      if (tvCompanyNameAndAddress == null) {
        id = R.id.tv_company_name_and_address;
        break missingId;
      }
      TextView tvEndDate = rootView.findViewById(R.id.tv_end_date);
      if (tvEndDate == null) {
        id = R.id.tv_end_date;
        break missingId;
      }
      TextView tvOrderInfo = rootView.findViewById(R.id.tv_order_info);
      if (tvOrderInfo == null) {
        id = R.id.tv_order_info;
        break missingId;
      }
      // The cast requires the layout root to be a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new ItemInvoicesDocumentBinding((RelativeLayout) rootView, ivType, status,
          tvCompanyNameAndAddress, tvEndDate, tvOrderInfo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
