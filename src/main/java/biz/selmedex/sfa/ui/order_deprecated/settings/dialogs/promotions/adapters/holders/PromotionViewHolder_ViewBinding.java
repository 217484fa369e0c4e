/*
 * Connects PromotionViewHolder to its row layout by finding tv_promotion_name in the item view.
 * unbind clears that field and the stored holder reference.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.promotions.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PromotionViewHolder_ViewBinding implements Unbinder {
  public PromotionViewHolder target;

  @UiThread
  public PromotionViewHolder_ViewBinding(PromotionViewHolder target, View source) {
    this.target = target;

    // Throws at once if the row layout lacks tv_promotion_name or it is not a TextView.
    target.tvPromotionName = Utils.findRequiredViewAsType(source, R.id.tv_promotion_name, "field 'tvPromotionName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PromotionViewHolder target = this.target;
    // A second unbind on the same binding throws IllegalStateException.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvPromotionName = null;
  }
}
