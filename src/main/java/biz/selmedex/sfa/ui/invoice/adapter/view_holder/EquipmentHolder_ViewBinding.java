/*
 * ButterKnife binding for EquipmentHolder: it looks up five required views by ID and assigns them
 * to the holder's fields; unbind nulls them and drops the target, throwing IllegalStateException
 * if it is called again.
 */
package biz.selmedex.sfa.ui.invoice.adapter.view_holder;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CircleIconView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EquipmentHolder_ViewBinding implements Unbinder {
  public EquipmentHolder target;

  @UiThread
  public EquipmentHolder_ViewBinding(EquipmentHolder target, View source) {
    this.target = target;

    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", CircleIconView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.name, "field 'name'", TextView.class);
    target.status = Utils.findRequiredViewAsType(source, R.id.status, "field 'status'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.date, "field 'date'", TextView.class);
    // The field name differs from the ID tv_company_name_and_address; the quoted description uses
    // the field name, which is what an error reports if the view is missing.
    target.companyNameAndAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_name_and_address, "field 'companyNameAndAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // Capturing the target before nulling it lets the fields be cleared while guarding against
    // double unbinding.
    EquipmentHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.name = null;
    target.status = null;
    target.date = null;
    target.companyNameAndAddress = null;
  }
}
