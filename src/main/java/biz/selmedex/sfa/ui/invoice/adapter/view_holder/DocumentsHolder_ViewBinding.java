/*
 * ButterKnife binding for DocumentsHolder: it fills the holder's four view fields by ID, each
 * required to exist with the declared type, and unbind nulls them again.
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

public class DocumentsHolder_ViewBinding implements Unbinder {
  public DocumentsHolder target;

  @UiThread
  public DocumentsHolder_ViewBinding(DocumentsHolder target, View source) {
    this.target = target;

    // Typed as CircleIconView because setIcon calls setBackgroundColor and setIconRes on it.
    target.ivType = Utils.findRequiredViewAsType(source, R.id.iv_type, "field 'ivType'", CircleIconView.class);
    target.tvOrderInfo = Utils.findRequiredViewAsType(source, R.id.tv_order_info, "field 'tvOrderInfo'", TextView.class);
    target.tvEndDate = Utils.findRequiredViewAsType(source, R.id.tv_end_date, "field 'tvEndDate'", TextView.class);
    target.tvCompanyNameAndAddress = Utils.findRequiredViewAsType(source, R.id.tv_company_name_and_address, "field 'tvCompanyNameAndAddress'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    // The local copy lets the fields be cleared after this.target is nulled; the null check makes
    // unbind single-use and throws IllegalStateException on a repeat call.
    DocumentsHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.ivType = null;
    target.tvOrderInfo = null;
    target.tvEndDate = null;
    target.tvCompanyNameAndAddress = null;
  }
}
