/*
 * Finds the eight child views of the item_invoices_order layout once and keeps them in final
 * fields, so callers can reach each child without searching the tree again. Both inflate overloads
 * build the view tree and pass its root to bind. bind can also be called on its own for a tree
 * built elsewhere. It returns an instance only when every required id is found under a
 * RelativeLayout root, and otherwise throws before any instance exists.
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

public final class ItemInvoicesOrderBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final CircleIconView ivType;

  @NonNull
  public final TextView rvSumInfoRecycler;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvCompanyNameAndAddress;

  @NonNull
  public final TextView tvForm;

  @NonNull
  public final TextView tvOrderInfo;

  @NonNull
  public final TextView tvSum;

  /**
   * Stores the views exactly as given and checks nothing; bind finds all of them in one tree
   * before it calls this constructor.
   */
  public ItemInvoicesOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAction,
      @NonNull CircleIconView ivType, @NonNull TextView rvSumInfoRecycler,
      @NonNull TextView status, @NonNull TextView tvCompanyNameAndAddress,
      @NonNull TextView tvForm, @NonNull TextView tvOrderInfo, @NonNull TextView tvSum) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivType = ivType;
    this.rvSumInfoRecycler = rvSumInfoRecycler;
    this.status = status;
    this.tvCompanyNameAndAddress = tvCompanyNameAndAddress;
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
  public static ItemInvoicesOrderBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root gets no layout params from a container and is never attached,
    // so the root's own layout_* attributes are dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicesOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false even when attaching makes inflate return the layout root rather than the
    // parent, which is the view bind needs; the parent, if any, still supplies layout params, and
    // addView then attaches the root by hand.
    View root = inflater.inflate(R.layout.item_invoices_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicesOrderBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup stores its id before searching, so a break out of this labeled block leaves id
    // holding the first view that was not found; if btn_action is present but iv_type is not, id
    // is R.id.iv_type when the message is built.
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

      id = R.id.rv_sum_info_recycler;
      TextView rvSumInfoRecycler = rootView.findViewById(id);
      if (rvSumInfoRecycler == null) {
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

      id = R.id.tv_order_info;
      TextView tvOrderInfo = rootView.findViewById(id);
      if (tvOrderInfo == null) {
        break missingId;
      }

      id = R.id.tv_sum;
      TextView tvSum = rootView.findViewById(id);
      if (tvSum == null) {
        break missingId;
      }

      // Reached only when all eight lookups return non-null; the cast throws ClassCastException if
      // the layout root is not a RelativeLayout.
      return new ItemInvoicesOrderBinding((RelativeLayout) rootView, btnAction, ivType,
          rvSumInfoRecycler, status, tvCompanyNameAndAddress, tvForm, tvOrderInfo, tvSum);
    }
    // getResourceName turns the numeric id into its package:type/name form for the message, and
    // throws Resources.NotFoundException if these resources do not know the id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
