/*
 * Binds the eight child views of the item_invoices_refund layout to public final fields of one
 * object. The inflate overloads create the tree and hand its root to bind, and bind can also be
 * called directly on an existing tree. bind looks up the required ids one after another under the
 * given root. It builds the object only when all of them are found and the root is a
 * RelativeLayout, and otherwise it throws, naming the first absent id.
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

public final class ItemInvoicesRefundBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final CircleIconView ivType;

  @NonNull
  public final TextView rvSumsInfo;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvCompanyNameAndAddress;

  @NonNull
  public final TextView tvForm;

  @NonNull
  public final TextView tvRefundInfo;

  @NonNull
  public final TextView tvSum;

  /**
   * Takes every view ready-made and performs no lookup or check; a caller using this constructor
   * directly must supply views from the same layout.
   */
  public ItemInvoicesRefundBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAction,
      @NonNull CircleIconView ivType, @NonNull TextView rvSumsInfo, @NonNull TextView status,
      @NonNull TextView tvCompanyNameAndAddress, @NonNull TextView tvForm,
      @NonNull TextView tvRefundInfo, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivType = ivType;
    this.rvSumsInfo = rvSumsInfo;
    this.status = status;
    this.tvCompanyNameAndAddress = tvCompanyNameAndAddress;
    this.tvForm = tvForm;
    this.tvRefundInfo = tvRefundInfo;
    this.tvSum = tvSum;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoicesRefundBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as the three-argument form with no container, so the root is left detached and without
    // parent-derived layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicesRefundBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, inflate returns the new root, not the parent; the parent is used
    // only to create layout params, and attaching is left to the explicit addView.
    View root = inflater.inflate(R.layout.item_invoices_refund, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicesRefundBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives every failed lookup one shared exit, and id always holds the last id
    // searched; for example, a layout with btn_action, iv_type and rv_sums_info but no status
    // leaves id equal to R.id.status.
    missingId: {
      id = R.id.btn_action;
      Button btnAction = rootView.findViewById(id);
      if (btnAction == null) {
        break missingId;
      }

      id = R.id.iv_type;
      CircleIconView ivType = rootView.findViewById(id);
      if (ivType == null) {
        break missingId;
      }

      id = R.id.rv_sums_info;
      TextView rvSumsInfo = rootView.findViewById(id);
      if (rvSumsInfo == null) {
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

      id = R.id.tv_form;
      TextView tvForm = rootView.findViewById(id);
      if (tvForm == null) {
        break missingId;
      }

      id = R.id.tv_refund_info;
      TextView tvRefundInfo = rootView.findViewById(id);
      if (tvRefundInfo == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      // The constructor runs only after all eight views are non-null, and the cast fails with
      // ClassCastException if the root is some other view type.
      return new ItemInvoicesRefundBinding((RelativeLayout) rootView, btnAction, ivType,
          rvSumsInfo, status, tvCompanyNameAndAddress, tvForm, tvRefundInfo, tvSum);
    }
    // The numeric id becomes a readable resource name here; getResourceName itself throws
    // Resources.NotFoundException for an id these resources do not contain.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
