/*
 * Connects a contact row holder to its views. The base binding fills the error-action views, then
 * the name, position, two phone and trade-outlet TextViews are found by id. unbind reverses this.
 */
package biz.selmedex.sfa.adapters;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class SynchronizationDocumentsAdapter$ContactViewHolder_ViewBinding extends SynchronizationDocumentsAdapter$SyncViewHolder_ViewBinding {
  public SynchronizationDocumentsAdapter.ContactViewHolder target;

  @UiThread
  public SynchronizationDocumentsAdapter$ContactViewHolder_ViewBinding(SynchronizationDocumentsAdapter.ContactViewHolder target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws with the quoted field name when the id is missing or the view is not a
    // TextView, so the contact layout must hold all five ids.
    target.name = Utils.findRequiredViewAsType(source, R.id.item_synchronization_contact_name, "field 'name'", TextView.class);
    target.position = Utils.findRequiredViewAsType(source, R.id.item_synchronization_contact_position, "field 'position'", TextView.class);
    target.phone1 = Utils.findRequiredViewAsType(source, R.id.item_synchronization_contact_phone1, "field 'phone1'", TextView.class);
    target.phone2 = Utils.findRequiredViewAsType(source, R.id.item_synchronization_contact_phone2, "field 'phone2'", TextView.class);
    target.tradeOutlet = Utils.findRequiredViewAsType(source, R.id.item_synchronization_contact_trade_outlet, "field 'tradeOutlet'", TextView.class);
  }

  @Override
  public void unbind() {
    SynchronizationDocumentsAdapter.ContactViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.name = null;
    target.position = null;
    target.phone1 = null;
    target.phone2 = null;
    target.tradeOutlet = null;

    // Called last, so the base clears root and the error-action views only after this class has
    // reset its own fields.
    super.unbind();
  }
}
