/*
 * Fills each widget field of an EquipmentViewHolder by looking up its id in the row view, and
 * clears the fields again on unbind. Every lookup is required and type-checked. A layout that
 * lacks one of these ids, or uses another widget type for it, fails at construction with an error
 * naming the field. The binding keeps its holder until unbind(), which may run only once.
 */
package biz.selmedex.sfa.ui.equipment.adapters.holders;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.core.views.CounterViewEdit;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class EquipmentViewHolder_ViewBinding implements Unbinder {
  public EquipmentViewHolder target;

  @UiThread
  public EquipmentViewHolder_ViewBinding(EquipmentViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvCountPlan = Utils.findRequiredViewAsType(source, R.id.tv_count_plan, "field 'tvCountPlan'", TextView.class);
    target.cveCountFact = Utils.findRequiredViewAsType(source, R.id.cve_count_fact, "field 'cveCountFact'", CounterViewEdit.class);
    target.ivMakePhoto = Utils.findRequiredViewAsType(source, R.id.iv_make_photo, "field 'ivMakePhoto'", ImageView.class);
    target.tvIsPhotoAttached = Utils.findRequiredViewAsType(source, R.id.tv_is_photos_attached, "field 'tvIsPhotoAttached'", TextView.class);
    target.addedSwitch = Utils.findRequiredViewAsType(source, R.id.switch_added, "field 'addedSwitch'", Switch.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.et_comment, "field 'comment'", EditText.class);
    target.serialNumber = Utils.findRequiredViewAsType(source, R.id.tv_serial_number, "field 'serialNumber'", TextView.class);
    target.vendorId = Utils.findRequiredViewAsType(source, R.id.tv_vendor_id, "field 'vendorId'", TextView.class);
    target.date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'date'", TextView.class);
    target.relationshipNumber = Utils.findRequiredViewAsType(source, R.id.tv_relationship_number, "field 'relationshipNumber'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    EquipmentViewHolder target = this.target;
    // A second call finds target already null and throws IllegalStateException, so each binding
    // may be unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so a repeated call still fails even after the holder's
    // fields are nulled below.
    this.target = null;

    // After these assignments the holder's widget fields are null, so no listener or bind code may
    // use them once unbind has run.
    target.tvName = null;
    target.tvCountPlan = null;
    target.cveCountFact = null;
    target.ivMakePhoto = null;
    target.tvIsPhotoAttached = null;
    target.addedSwitch = null;
    target.comment = null;
    target.serialNumber = null;
    target.vendorId = null;
    target.date = null;
    target.relationshipNumber = null;
  }
}
