/*
 * Collects the six child views of the item_invoices_task layout, plus its RelativeLayout root,
 * into final fields. Both inflate overloads create the tree and call bind. bind is also usable on
 * an already inflated tree. bind searches the ids one at a time and builds the object only when
 * all are found, otherwise it throws with the name of the first id that was not found.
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

public final class ItemInvoicesTaskBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final Button btnAction;

  @NonNull
  public final CircleIconView ivType;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvCompanyNameAndAddress;

  @NonNull
  public final TextView tvTaskName;

  @NonNull
  public final TextView tvTaskTime;

  /**
   * Plain field assignment with no checks; the values bind passes in are the views it has just
   * found.
   */
  public ItemInvoicesTaskBinding(@NonNull RelativeLayout rootView, @NonNull Button btnAction,
      @NonNull CircleIconView ivType, @NonNull TextView status,
      @NonNull TextView tvCompanyNameAndAddress, @NonNull TextView tvTaskName,
      @NonNull TextView tvTaskTime) {
    this.rootView = rootView;
    this.btnAction = btnAction;
    this.ivType = ivType;
    this.status = status;
    this.tvCompanyNameAndAddress = tvCompanyNameAndAddress;
    this.tvTaskName = tvTaskName;
    this.tvTaskTime = tvTaskTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoicesTaskBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no container, so nothing is attached and layout params from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicesTaskBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Because attachToRoot is false, the returned view is the layout root, and attaching happens
    // only through addView when the caller asks for it.
    View root = inflater.inflate(R.layout.item_invoices_task, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicesTaskBinding bind(@NonNull View rootView) {
    int id;
    // Before each lookup, id receives the id being sought, so after an early break it identifies
    // the view that was absent; a tree without tv_task_name leaves id as R.id.tv_task_name, and
    // tv_task_time is skipped.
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

      id = R.id.tv_task_name;
      TextView tvTaskName = rootView.findViewById(id);
      if (tvTaskName == null) {
        break missingId;
      }

      id = R.id.tv_task_time;
      TextView tvTaskTime = rootView.findViewById(id);
      if (tvTaskTime == null) {
        break missingId;
      }

      // All six lookups have returned views at this point; the cast throws ClassCastException if
      // the root is not a RelativeLayout.
      return new ItemInvoicesTaskBinding((RelativeLayout) rootView, btnAction, ivType, status,
          tvCompanyNameAndAddress, tvTaskName, tvTaskTime);
    }
    // The name lookup throws Resources.NotFoundException for an id missing from the resources;
    // otherwise it yields the package:type/name form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
