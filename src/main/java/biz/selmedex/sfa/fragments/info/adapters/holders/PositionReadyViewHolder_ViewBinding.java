/*
 * Resolves all thirteen views of a PositionReadyViewHolder from its row view in the constructor
 * and nulls the same thirteen fields in unbind. Both lists follow the same field order. A field
 * added to the holder needs a lookup here and a matching null assignment, or it stays unset or
 * keeps its view after unbind.
 */
package biz.selmedex.sfa.fragments.info.adapters.holders;

import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class PositionReadyViewHolder_ViewBinding implements Unbinder {
  public PositionReadyViewHolder target;

  @UiThread
  public PositionReadyViewHolder_ViewBinding(PositionReadyViewHolder target, View source) {
    this.target = target;

    // Each lookup is required. A missing id or a view of another type throws, with the quoted
    // field name in the message, before any later field is set.
    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvQuantity = Utils.findRequiredViewAsType(source, R.id.tv_quantity, "field 'tvQuantity'", TextView.class);
    target.tvQuantityDelta = Utils.findRequiredViewAsType(source, R.id.tv_quantity_delta, "field 'tvQuantityDelta'", TextView.class);
    target.tvPrice = Utils.findRequiredViewAsType(source, R.id.tv_price, "field 'tvPrice'", TextView.class);
    target.tvPriceDelta = Utils.findRequiredViewAsType(source, R.id.tv_price_delta, "field 'tvPriceDelta'", TextView.class);
    target.tvUnit = Utils.findRequiredViewAsType(source, R.id.tv_unit, "field 'tvUnit'", TextView.class);
    target.tvPriceCurrency = Utils.findRequiredViewAsType(source, R.id.tv_price_currency, "field 'tvPriceCurrency'", TextView.class);
    target.tvSum = Utils.findRequiredViewAsType(source, R.id.tv_sum, "field 'tvSum'", TextView.class);
    target.tvSumDelta = Utils.findRequiredViewAsType(source, R.id.tv_sum_delta, "field 'tvSumDelta'", TextView.class);
    target.tvSumCurrency = Utils.findRequiredViewAsType(source, R.id.tv_sum_currency, "field 'tvSumCurrency'", TextView.class);
    target.tvDifference = Utils.findRequiredViewAsType(source, R.id.tv_difference, "field 'tvDifference'", TextView.class);
    // The only lookup cast to ViewGroup rather than TextView, matching the declared type of
    // commentContainer in the holder.
    target.commentContainer = Utils.findRequiredViewAsType(source, R.id.comment_container, "field 'commentContainer'", ViewGroup.class);
    target.comment = Utils.findRequiredViewAsType(source, R.id.comment, "field 'comment'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PositionReadyViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target first means a second unbind fails the null check and throws rather than
    // clearing twice.
    this.target = null;

    target.tvName = null;
    target.tvQuantity = null;
    target.tvQuantityDelta = null;
    target.tvPrice = null;
    target.tvPriceDelta = null;
    target.tvUnit = null;
    target.tvPriceCurrency = null;
    target.tvSum = null;
    target.tvSumDelta = null;
    target.tvSumCurrency = null;
    target.tvDifference = null;
    target.commentContainer = null;
    target.comment = null;
  }
}
