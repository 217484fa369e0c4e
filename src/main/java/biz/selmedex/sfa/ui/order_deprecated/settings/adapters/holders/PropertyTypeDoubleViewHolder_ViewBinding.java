/*
 * Binds the numeric input field of a fractional-number holder on top of the base name-label
 * binding, and releases both on unbind.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class PropertyTypeDoubleViewHolder_ViewBinding extends BasePropertyViewHolder_ViewBinding {
  public PropertyTypeDoubleViewHolder doubleTarget;

  @UiThread
  public PropertyTypeDoubleViewHolder_ViewBinding(PropertyTypeDoubleViewHolder doubleTarget,
      View source) {
    super(doubleTarget, source);

    this.doubleTarget = doubleTarget;

    // The layout id is ed_value and the field is etValue; the lookup throws if that id is missing
    // or is not an EditText.
    doubleTarget.etValue = Utils.findRequiredViewAsType(source, R.id.ed_value, "field 'etValue'", EditText.class);
  }

  @Override
  public void unbind() {
    PropertyTypeDoubleViewHolder doubleTarget = this.doubleTarget;
    if (doubleTarget == null) throw new IllegalStateException("Bindings already cleared.");
    this.doubleTarget = null;

    // Cleared before super.unbind, which then clears tvName.
    doubleTarget.etValue = null;

    super.unbind();
  }
}
