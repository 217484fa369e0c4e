/*
 * Connects SelectPromotionDialog to its layout: the constructor looks up rv_promotions in the
 * source view and assigns it to the dialog's rvPromotions field. unbind clears both the field and
 * the back-reference.
 */
package biz.selmedex.sfa.ui.order_deprecated.settings.dialogs.promotions;

import android.view.View;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class SelectPromotionDialog_ViewBinding implements Unbinder {
  public SelectPromotionDialog target;

  @UiThread
  public SelectPromotionDialog_ViewBinding(SelectPromotionDialog target, View source) {
    this.target = target;

    // findRequiredViewAsType fails at once if the id is missing from the layout or the view is not
    // a RecyclerView.
    target.rvPromotions = Utils.findRequiredViewAsType(source, R.id.rv_promotions, "field 'rvPromotions'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SelectPromotionDialog target = this.target;
    // A second unbind throws instead of passing silently. This is why the dialog must unbind only
    // once per bind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.rvPromotions = null;
  }
}
