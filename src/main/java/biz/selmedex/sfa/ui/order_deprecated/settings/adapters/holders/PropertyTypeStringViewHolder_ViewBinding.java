/*
 * Binds the text input field of a string holder on top of the base name-label binding, and
 * releases it before the base unbind runs.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders;

import android.view.View;
import android.widget.EditText;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class PropertyTypeStringViewHolder_ViewBinding extends BasePropertyViewHolder_ViewBinding {
  public PropertyTypeStringViewHolder stringTarget;

  @UiThread
  public PropertyTypeStringViewHolder_ViewBinding(PropertyTypeStringViewHolder stringTarget,
      View source) {
    super(stringTarget, source);

    this.stringTarget = stringTarget;

    // Same ed_value lookup as the number holders; throws if the layout has no EditText with that
    // id.
    stringTarget.etValue = Utils.findRequiredViewAsType(source, R.id.ed_value, "field 'etValue'", EditText.class);
  }

  @Override
  public void unbind() {
    PropertyTypeStringViewHolder stringTarget = this.stringTarget;
    // A repeated unbind throws here, before the base class is reached.
    if (stringTarget == null) throw new IllegalStateException("Bindings already cleared.");
    this.stringTarget = null;

    stringTarget.etValue = null;

    super.unbind();
  }
}
