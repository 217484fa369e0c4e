/*
 * Binds the clickable value text of its holder after the base name label, and clears it on unbind
 * before delegating to the base.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.internal.Utils;

public class PropertyTypeTextViewHolder_ViewBinding extends BasePropertyViewHolder_ViewBinding {
  public PropertyTypeTextViewHolder textTarget;

  @UiThread
  public PropertyTypeTextViewHolder_ViewBinding(PropertyTypeTextViewHolder textTarget,
      View source) {
    super(textTarget, source);

    this.textTarget = textTarget;

    // Throws if tv_value is missing or is not a TextView.
    textTarget.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    PropertyTypeTextViewHolder textTarget = this.textTarget;
    if (textTarget == null) throw new IllegalStateException("Bindings already cleared.");
    this.textTarget = null;

    // Cleared before super.unbind, which clears tvName and throws on a second call.
    textTarget.tvValue = null;

    super.unbind();
  }
}
