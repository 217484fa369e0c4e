/*
 * Binds the checkbox of a boolean holder on top of the name label bound by the base binding. On
 * unbind it clears both, its own field first.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders;

import android.view.View;
import android.widget.CheckBox;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class PropertyTypeBooleanViewHolder_ViewBinding extends BasePropertyViewHolder_ViewBinding {
  /**
   * Kept apart from the base target so that each level checks and clears its own reference.
   */
  public PropertyTypeBooleanViewHolder booleanTarget;

  @UiThread
  public PropertyTypeBooleanViewHolder_ViewBinding(PropertyTypeBooleanViewHolder booleanTarget,
      View source) {
    // Runs first, so tvName is already bound when chbValue is looked up.
    super(booleanTarget, source);

    this.booleanTarget = booleanTarget;

    booleanTarget.chbValue = Utils.findRequiredViewAsType(source, R.id.chb_value, "field 'chbValue'", CheckBox.class);
  }

  @Override
  public void unbind() {
    PropertyTypeBooleanViewHolder booleanTarget = this.booleanTarget;
    if (booleanTarget == null) throw new IllegalStateException("Bindings already cleared.");
    this.booleanTarget = null;

    booleanTarget.chbValue = null;

    // Clears tvName after chbValue; the base check then throws if bindings were already cleared
    // there.
    super.unbind();
  }
}
