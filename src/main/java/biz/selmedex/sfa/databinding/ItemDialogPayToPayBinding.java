/*
 * Holds direct references to the eight views of the item_dialog_pay_to_pay layout: a CardView
 * root, an EditText, an ImageView, four TextViews and a plain View. Both inflate overloads end in
 * bind, which resolves every child by id once and throws if any is missing. Callers then reach
 * each child through its final field.
 */
package biz.selmedex.sfa.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;

import biz.selmedex.sfa.R;

public final class ItemDialogPayToPayBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final EditText etInvoiceAmount;

  @NonNull
  public final ImageView ivRemove;

  @NonNull
  public final TextView tvFormName;

  @NonNull
  public final TextView tvInvoiceAmount;

  @NonNull
  public final TextView tvInvoiceInfo;

  @NonNull
  public final TextView tvRelationship;

  @NonNull
  public final View vPriority;

  public ItemDialogPayToPayBinding(@NonNull CardView rootView,
      @NonNull EditText etInvoiceAmount, @NonNull ImageView ivRemove, @NonNull TextView tvFormName,
      @NonNull TextView tvInvoiceAmount, @NonNull TextView tvInvoiceInfo,
      @NonNull TextView tvRelationship, @NonNull View vPriority) {
    this.rootView = rootView;
    this.etInvoiceAmount = etInvoiceAmount;
    this.ivRemove = ivRemove;
    this.tvFormName = tvFormName;
    this.tvInvoiceAmount = tvInvoiceAmount;
    this.tvInvoiceInfo = tvInvoiceInfo;
    this.tvRelationship = tvRelationship;
    this.vPriority = vPriority;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogPayToPayBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent, so the root is inflated with no container's layout params and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogPayToPayBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives the root layout params that suit that
    // parent. Attaching through addView afterwards keeps a single return path through bind, and it
    // throws NullPointerException if attachToParent is true and parent is null.
    View root = inflater.inflate(R.layout.item_dialog_pay_to_pay, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogPayToPayBinding bind(@NonNull View rootView) {
    int id;
    // The seven lookups run in the order below, and each one sets id before its null test. If
    // tv_form_name and v_priority are both missing, the break happens at tv_form_name, and only
    // that name appears in the error.
    missingId: {
      id = R.id.et_invoice_amount;
      EditText etInvoiceAmount = rootView.findViewById(id);
      if (etInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.iv_remove;
      ImageView ivRemove = rootView.findViewById(id);
      if (ivRemove == null) {
        break missingId;
      }

      id = R.id.tv_form_name;
      TextView tvFormName = rootView.findViewById(id);
      if (tvFormName == null) {
        break missingId;
      }

      id = R.id.tv_invoice_amount;
      TextView tvInvoiceAmount = rootView.findViewById(id);
      if (tvInvoiceAmount == null) {
        break missingId;
      }

      id = R.id.tv_invoice_info;
      TextView tvInvoiceInfo = rootView.findViewById(id);
      if (tvInvoiceInfo == null) {
        break missingId;
      }

      id = R.id.tv_relationship;
      TextView tvRelationship = rootView.findViewById(id);
      if (tvRelationship == null) {
        break missingId;
      }

      id = R.id.v_priority;
      View vPriority = rootView.findViewById(id);
      if (vPriority == null) {
        break missingId;
      }

      // The root is cast to CardView, which throws ClassCastException for any other root type.
      return new ItemDialogPayToPayBinding((CardView) rootView, etInvoiceAmount, ivRemove,
          tvFormName, tvInvoiceAmount, tvInvoiceInfo, tvRelationship, vPriority);
    }
    // Turns the failing id into its full resource name so the NullPointerException message says
    // which view was absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
