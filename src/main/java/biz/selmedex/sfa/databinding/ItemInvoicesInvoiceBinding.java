/*
 * Gives typed access to the item_invoices_invoice layout: a RelativeLayout root with twelve child
 * views. These are a Button, a divider typed as a plain View, a CircleIconView and nine TextViews.
 * The inflate methods build the tree and pass it to bind. bind looks up all twelve children by id
 * in a fixed order and constructs the binding only when every one is present. Otherwise it throws
 * a NullPointerException naming the first missing id. The final fields keep the references found
 * at bind time.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CircleIconView;

public final class ItemInvoicesInvoiceBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnAction;

  /**
   * The divider is typed as View, so the lookup accepts any view type under the divider id.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final CircleIconView ivType;

  @NonNull
  public final TextView listDebtsInfo;

  @NonNull
  public final TextView listSumsInfo;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvCompanyNameAndAddress;

  @NonNull
  public final TextView tvDebt;

  @NonNull
  public final TextView tvEndDate;

  @NonNull
  public final TextView tvForm;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvSum;

  /**
   * Arguments are positional, and nine of them share the TextView type. Swapping two in a call
   * still compiles but binds the wrong views, so calls must follow this parameter order, as bind
   * does.
   */
  public ItemInvoicesInvoiceBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAction,
      @NonNull View divider, @NonNull CircleIconView ivType, @NonNull TextView listDebtsInfo,
      @NonNull TextView listSumsInfo, @NonNull TextView status,
      @NonNull TextView tvCompanyNameAndAddress, @NonNull TextView tvDebt,
      @NonNull TextView tvEndDate, @NonNull TextView tvForm, @NonNull TextView tvOrderInfo,
      @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.divider = divider;
    this.ivType = ivType;
    this.listDebtsInfo = listDebtsInfo;
    this.listSumsInfo = listSumsInfo;
    this.status = status;
    this.tvCompanyNameAndAddress = tvCompanyNameAndAddress;
    this.tvDebt = tvDebt;
    this.tvEndDate = tvEndDate;
    this.tvForm = tvForm;
    this.tvOrderInfo = tvOrderInfo;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoicesInvoiceBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root stays detached and gets no parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicesInvoiceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done explicitly below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoices_invoice, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicesInvoiceBinding bind(@NonNull View rootView) {
    // Reports the resource name of the first required view that is missing.
    int id;
    // The twelve lookups run in the order below, and the first null ends them. For example, if
    // tv_debt and tv_sum are both missing, the message names only tv_debt. If only btn_action is
    // missing, it is reported before anything else is searched.
    missingId: {
      // findViewById is generic, so a view under btn_action that is not a Button fails here with
      // ClassCastException rather than returning null.
      Button btnAction = rootView.findViewById(R.id.btn_action);
      if (btnAction == null) {
        id = R.id.btn_action;
        break missingId;
      }
      View divider = rootView.findViewById(R.id.divider);
      if (divider == null) {
        id = R.id.divider;
        break missingId;
      }
      CircleIconView ivType = rootView.findViewById(R.id.iv_type);
      if (ivType == null) {
        id = R.id.iv_type;
        break missingId;
      }
      TextView listDebtsInfo = rootView.findViewById(R.id.list_debts_info);
      if (listDebtsInfo == null) {
        id = R.id.list_debts_info;
        break missingId;
      }
      TextView listSumsInfo = rootView.findViewById(R.id.list_sums_info);
      if (listSumsInfo == null) {
        id = R.id.list_sums_info;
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
      TextView tvDebt = rootView.findViewById(R.id.tv_debt);
      if (tvDebt == null) {
        id = R.id.tv_debt;
        break missingId;
      }
      TextView tvEndDate = rootView.findViewById(R.id.tv_end_date);
      if (tvEndDate == null) {
        id = R.id.tv_end_date;
        break missingId;
      }
      TextView tvForm = rootView.findViewById(R.id.tv_form);
      if (tvForm == null) {
        id = R.id.tv_form;
        break missingId;
      }
      TextView tvOrderInfo = rootView.findViewById(R.id.tv_order_info);
      if (tvOrderInfo == null) {
        id = R.id.tv_order_info;
        break missingId;
      }
      TextView tvSum = rootView.findViewById(R.id.tv_sum);
      if (tvSum == null) {
        id = R.id.tv_sum;
        break missingId;
      }
      // The cast requires the layout root to be a RelativeLayout; any other root type fails with
      // ClassCastException.
      return new ItemInvoicesInvoiceBinding((RelativeLayout) rootView, btnAction, divider, ivType,
          listDebtsInfo, listSumsInfo, status, tvCompanyNameAndAddress, tvDebt, tvEndDate, tvForm,
          tvOrderInfo, tvSum);
    }
    // getResourceName gives the "package:type/entry" form, so the message ends in id/tv_debt, for
    // example, rather than showing the raw int id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
