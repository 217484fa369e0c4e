/*
 * Fills a PriceCategoryHolder's radio button and price text from its row view, and each lookup
 * fails if its id is missing from the layout. unbind nulls both fields. It works only once, since
 * target serves as the cleared marker and a repeat call throws.
 */
package biz.selmedex.sfa.ui.refund.select_price_category.adapter;

import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PriceCategoryHolder_ViewBinding implements Unbinder {
  public PriceCategoryHolder target;

  @UiThread
  public PriceCategoryHolder_ViewBinding(PriceCategoryHolder target, View source) {
    this.target = target;

    target.radioButton = Utils.findRequiredViewAsType(source, R.id.item_pc_rb, "field 'radioButton'", RadioButton.class);
    target.priceText = Utils.findRequiredViewAsType(source, R.id.item_pc_price, "field 'priceText'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PriceCategoryHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.radioButton = null;
    target.priceText = null;
  }
}
