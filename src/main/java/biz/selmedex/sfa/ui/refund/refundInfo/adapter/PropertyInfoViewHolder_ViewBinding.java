/*
 * ButterKnife binding for PropertyInfoViewHolder: after the base binding runs, it looks up
 * tv_value into the holder. It keeps the holder so unbind can clear this class's field before the
 * base clears its own. A second unbind throws.
 */
package biz.selmedex.sfa.ui.refund.refundInfo.adapter;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;
import biz.selmedex.sfa.ui.order_deprecated.settings.adapters.holders.BasePropertyViewHolder_ViewBinding;

import butterknife.internal.Utils;

public class PropertyInfoViewHolder_ViewBinding extends BasePropertyViewHolder_ViewBinding {
  public PropertyInfoViewHolder holder;

  @UiThread
  public PropertyInfoViewHolder_ViewBinding(PropertyInfoViewHolder target, View source) {
    super(target, source);

    this.holder = target;

    // Throws IllegalStateException, naming tvValue, if the row layout lacks tv_value or it is not
    // a TextView.
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  public void unbind() {
    PropertyInfoViewHolder holder = this.holder;
    if (holder == null) {
      throw new IllegalStateException("Bindings already cleared.");
    }
    this.holder = null;

    holder.tvValue = null;

    super.unbind();
  }
}
