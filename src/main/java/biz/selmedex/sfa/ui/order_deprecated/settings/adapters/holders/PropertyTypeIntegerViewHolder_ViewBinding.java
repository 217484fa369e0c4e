/*
 * Binds the integer input field of its holder after the base binding has bound the name label, and
 * clears it again before delegating unbind to the base.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class PropertyTypeIntegerViewHolder_ViewBinding extends BasePropertyViewHolder_ViewBinding {
  public PropertyTypeIntegerViewHolder integerTarget;

  @UiThread
  public PropertyTypeIntegerViewHolder_ViewBinding(PropertyTypeIntegerViewHolder integerTarget,
      View source) {
    super(integerTarget, source);

    this.integerTarget = integerTarget;

    // Throws if the layout lacks an EditText with id ed_value, so this holder needs the same value
    // id as the other input holders.
    integerTarget.etValue = Utils.findRequiredViewAsType(source, R.id.ed_value, "field 'etValue'", EditText.class);
  }

  @Override
  public void unbind() {
    PropertyTypeIntegerViewHolder integerTarget = this.integerTarget;
    if (integerTarget == null) throw new IllegalStateException("Bindings already cleared.");
    this.integerTarget = null;

    // Set to null before the base call clears tvName and its own target.
    integerTarget.etValue = null;

    super.unbind();
  }
}
