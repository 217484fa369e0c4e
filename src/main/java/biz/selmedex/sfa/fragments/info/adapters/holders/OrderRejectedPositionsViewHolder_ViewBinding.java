/*
 * Resolves the six product text views of an OrderRejectedPositionsViewHolder from its row view and
 * clears them on unbind. Every lookup is required, so a layout missing any of the ids fails in the
 * constructor instead of leaving a null field.
 */
package biz.selmedex.sfa.fragments.info.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class OrderRejectedPositionsViewHolder_ViewBinding implements Unbinder {
  public OrderRejectedPositionsViewHolder target;

  @UiThread
  public OrderRejectedPositionsViewHolder_ViewBinding(OrderRejectedPositionsViewHolder target,
      View source) {
    this.target = target;

    // The quoted description names the field and appears in the exception thrown when the id is
    // absent or the view is not a TextView.
    target.tvProductName = Utils.findRequiredViewAsType(source, R.id.tv_product_name, "field 'tvProductName'", TextView.class);
    target.tvProductArticle = Utils.findRequiredViewAsType(source, R.id.tv_product_article, "field 'tvProductArticle'", TextView.class);
    target.tvProductCount = Utils.findRequiredViewAsType(source, R.id.tv_product_count, "field 'tvProductCount'", TextView.class);
    target.tvProductBasePrice = Utils.findRequiredViewAsType(source, R.id.tv_product_base_price, "field 'tvProductBasePrice'", TextView.class);
    target.tvProductNewPrice = Utils.findRequiredViewAsType(source, R.id.tv_product_new_price, "field 'tvProductNewPrice'", TextView.class);
    target.tvProductRejectedPriceHistory = Utils.findRequiredViewAsType(source, R.id.tv_product_rejected_price_history, "field 'tvProductRejectedPriceHistory'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    OrderRejectedPositionsViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields makes a second unbind hit the null check above and throw.
    this.target = null;

    target.tvProductName = null;
    target.tvProductArticle = null;
    target.tvProductCount = null;
    target.tvProductBasePrice = null;
    target.tvProductNewPrice = null;
    target.tvProductRejectedPriceHistory = null;
  }
}
