/*
 * Connects a RelationshipViewHolder to its row view. Construction looks up six views by id and
 * writes them into the holder's fields. unbind drops the holder and sets those fields back to
 * null. unbind may run only once after construction; a second call throws IllegalStateException.
 */
package biz.selmedex.sfa.fragments.trade_outlet.adapters.holders;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class RelationshipViewHolder_ViewBinding implements Unbinder {
  public RelationshipViewHolder target;

  @UiThread
  public RelationshipViewHolder_ViewBinding(RelationshipViewHolder target, View source) {
    this.target = target;

    target.tvName = Utils.findRequiredViewAsType(source, R.id.tv_name, "field 'tvName'", TextView.class);
    target.tvDurationFrom = Utils.findRequiredViewAsType(source, R.id.tv_duration_from, "field 'tvDurationFrom'", TextView.class);
    target.tvDurationTill = Utils.findRequiredViewAsType(source, R.id.tv_duration_till, "field 'tvDurationTill'", TextView.class);
    // Typed lookup: the view with id rv_debts must be a RecyclerView. A missing id or a wrong type
    // stops binding with an exception naming the field, so the row layout must hold all six ids.
    target.rvDebts = Utils.findRequiredViewAsType(source, R.id.rv_debts, "field 'rvDebts'", RecyclerView.class);
    target.ivCheck = Utils.findRequiredViewAsType(source, R.id.iv_check, "field 'ivCheck'", ImageView.class);
    target.ivNonActive = Utils.findRequiredViewAsType(source, R.id.iv_non_active, "field 'ivNonActive'", ImageView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RelationshipViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields means a repeat call hits the null check above rather than
    // running again.
    this.target = null;

    target.tvName = null;
    target.tvDurationFrom = null;
    target.tvDurationTill = null;
    target.rvDebts = null;
    target.ivCheck = null;
    target.ivNonActive = null;
  }
}
