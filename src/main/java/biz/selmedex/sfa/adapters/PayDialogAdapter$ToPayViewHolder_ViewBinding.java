/*
 * Extends the choose-row binding for pay rows. The super constructor binds the priority bar and
 * the two invoice texts, and this class then adds the remove icon, form name, relationship and
 * editable amount. Unbinding clears this class's four views first and then delegates to the
 * parent, which clears the three shared ones.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class PayDialogAdapter$ToPayViewHolder_ViewBinding extends PayDialogAdapter$ToChooseViewHolder_ViewBinding {
  /**
   * Kept apart from the parent's target field because it is typed as the pay holder; both fields
   * point at the same holder object.
   */
  public PayDialogAdapter.ToPayViewHolder target;

  @UiThread
  public PayDialogAdapter$ToPayViewHolder_ViewBinding(PayDialogAdapter.ToPayViewHolder target,
      View source) {
    super(target, source);

    this.target = target;

    target.ivRemove = Utils.findRequiredViewAsType(source, R.id.iv_remove, "field 'ivRemove'", ImageView.class);
    target.tvFormName = Utils.findRequiredViewAsType(source, R.id.tv_form_name, "field 'tvFormName'", TextView.class);
    target.tvRelationship = Utils.findRequiredViewAsType(source, R.id.tv_relationship, "field 'tvRelationship'", TextView.class);
    target.etInvoiceAmount = Utils.findRequiredViewAsType(source, R.id.et_invoice_amount, "field 'etInvoiceAmount'", EditText.class);
  }

  @Override
  public void unbind() {
    PayDialogAdapter.ToPayViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivRemove = null;
    target.tvFormName = null;
    target.tvRelationship = null;
    target.etInvoiceAmount = null;

    // Clears the three inherited views and the parent's target reference. A repeat unbind throws
    // from the check above before it gets this far.
    super.unbind();
  }
}
