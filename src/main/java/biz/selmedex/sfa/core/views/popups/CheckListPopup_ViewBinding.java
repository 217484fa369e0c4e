/*
 * Connects CheckListPopup's four button fields to the views of an inflated layout and later clears
 * them. The constructor fills each field by id and requires the view to exist as a TextView.
 * unbind nulls the fields once and throws if it is called a second time.
 */
package biz.selmedex.sfa.core.views.popups;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class CheckListPopup_ViewBinding implements Unbinder {
  public CheckListPopup target;

  @UiThread
  public CheckListPopup_ViewBinding(CheckListPopup target, View source) {
    this.target = target;

    target.btnRefund = Utils.findRequiredViewAsType(source, R.id.btn_refund, "field 'btnRefund'", TextView.class);
    target.btnQuestionnaires = Utils.findRequiredViewAsType(source, R.id.btn_questionnaires, "field 'btnQuestionnaires'", TextView.class);
    target.btnStoreCheck = Utils.findRequiredViewAsType(source, R.id.btn_store_check, "field 'btnStoreCheck'", TextView.class);
    target.btnEquipment = Utils.findRequiredViewAsType(source, R.id.btn_equipment, "field 'btnEquipment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    CheckListPopup target = this.target;
    // The target reference is cleared before the fields, so a repeated unbind hits this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.btnRefund = null;
    target.btnQuestionnaires = null;
    target.btnStoreCheck = null;
    target.btnEquipment = null;
  }
}
