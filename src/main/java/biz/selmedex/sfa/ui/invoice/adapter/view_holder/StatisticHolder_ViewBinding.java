/*
 * Connects a StatisticHolder to its icon, title and value views by resource id, and lets go of
 * them on unbind. Each lookup throws if the id is missing or the view has the wrong class. The
 * unbind method nulls the three fields and throws if it is called again.
 */
package biz.selmedex.sfa.ui.invoice.adapter.view_holder;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class StatisticHolder_ViewBinding implements Unbinder {
  public StatisticHolder target;

  @UiThread
  public StatisticHolder_ViewBinding(StatisticHolder target, View source) {
    this.target = target;

    target.icon = Utils.findRequiredViewAsType(source, R.id.iv_statistic, "field 'icon'", ImageView.class);
    target.tvTitle = Utils.findRequiredViewAsType(source, R.id.tv_title, "field 'tvTitle'", TextView.class);
    target.tvValue = Utils.findRequiredViewAsType(source, R.id.tv_value, "field 'tvValue'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    StatisticHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields is what makes a second unbind reach the exception above.
    this.target = null;

    target.icon = null;
    target.tvTitle = null;
    target.tvValue = null;
  }
}
