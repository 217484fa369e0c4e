/*
 * Connects an equipment-check row holder to its views. After the base binding fills the
 * error-action views, the time, trade-outlet and name TextViews are found by id. unbind clears
 * them, then the base fields.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class SynchronizationDocumentsAdapter$EquipmentCheckViewHolder_ViewBinding extends SynchronizationDocumentsAdapter$SyncViewHolder_ViewBinding {
  public SynchronizationDocumentsAdapter.EquipmentCheckViewHolder target;

  @UiThread
  public SynchronizationDocumentsAdapter$EquipmentCheckViewHolder_ViewBinding(SynchronizationDocumentsAdapter.EquipmentCheckViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Lookups throw when an id is absent or the view is not a TextView.
    target.time = Utils.findRequiredViewAsType(source, R.id.item_synchronization_equipment_check_time, "field 'time'", TextView.class);
    target.tradeOutlet = Utils.findRequiredViewAsType(source, R.id.item_synchronization_equipment_check_trade_outlet, "field 'tradeOutlet'", TextView.class);
    target.name = Utils.findRequiredViewAsType(source, R.id.item_synchronization_equipment_check_name, "field 'name'", TextView.class);
  }

  @Override
  public void unbind() {
    SynchronizationDocumentsAdapter.EquipmentCheckViewHolder target = this.target;
    // Throws on a repeated unbind; the local copy lets this.target be cleared before the holder's
    // fields are reset.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.time = null;
    target.tradeOutlet = null;
    target.name = null;

    super.unbind();
  }
}
