/*
 * Gives typed access to the item_invoices_equipment layout: a RelativeLayout root with a
 * CircleIconView and four TextViews. The inflate methods build the tree and pass it to bind. bind
 * searches for the five children by id in a fixed order and constructs the binding once all are
 * found. If any is missing, it throws a NullPointerException naming the first missing id.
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

public final class ItemInvoicesEquipmentBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView date;

  @NonNull
  public final CircleIconView ivType;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView status;

  @NonNull
  public final TextView tvCompanyNameAndAddress;

  /**
   * The constructor only stores references. bind checks each view for null before calling it, so a
   * direct caller must make sure the views it supplies are real.
   */
  public ItemInvoicesEquipmentBinding(@NonNull RelativeLayout rootView, @NonNull TextView date,
      @NonNull CircleIconView ivType, @NonNull TextView name, @NonNull TextView status,
      @NonNull TextView tvCompanyNameAndAddress) {
    this.rootView = rootView;
    this.date = date;
    this.ivType = ivType;
    this.name = name;
    this.status = status;
    this.tvCompanyNameAndAddress = tvCompanyNameAndAddress;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemInvoicesEquipmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemInvoicesEquipmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies layout params here. Attaching is done explicitly below, so a true
    // attachToParent needs a non-null parent.
    View root = inflater.inflate(R.layout.item_invoices_equipment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemInvoicesEquipmentBinding bind(@NonNull View rootView) {
    // Reports the resource name of the first required view that is missing.
    int id;
    // Lookups run from date through tv_company_name_and_address, and the first null stops them.
    // For example, if name and status are both missing, the message names only name.
    missingId: {
      TextView date = rootView.findViewById(R.id.date);
      if (date == null) {
        id = R.id.date;
        break missingId;
      }
      // findViewById is generic, so a view under iv_type that is not a CircleIconView fails here
      // with ClassCastException.
      CircleIconView ivType = rootView.findViewById(R.id.iv_type);
      if (ivType == null) {
        id = R.id.iv_type;
        break missingId;
      }
      TextView name = rootView.findViewById(R.id.name);
      if (name == null) {
        id = R.id.name;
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
      // The cast requires the layout root to be a RelativeLayout; otherwise it throws
      // ClassCastException.
      return new ItemInvoicesEquipmentBinding((RelativeLayout) rootView, date, ivType, name, status,
          tvCompanyNameAndAddress);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
