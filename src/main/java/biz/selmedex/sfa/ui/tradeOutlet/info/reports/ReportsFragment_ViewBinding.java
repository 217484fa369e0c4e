/*
 * Binds the report list's RecyclerView and empty-list TextView from the root view, and clears both
 * when unbound. The target reference is nulled so that a repeated unbind is detected.
 */
package biz.selmedex.sfa.ui.tradeOutlet.info.reports;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportsFragment_ViewBinding implements Unbinder {
  public ReportsFragment target;

  @UiThread
  public ReportsFragment_ViewBinding(ReportsFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is absent or has the wrong view type; the string names the
    // field in the error.
    target.rvReports = Utils.findRequiredViewAsType(source, R.id.rv_reports, "field 'rvReports'", RecyclerView.class);
    target.tvEmptyList = Utils.findRequiredViewAsType(source, R.id.tv_empty_list, "field 'tvEmptyList'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportsFragment target = this.target;
    // A second unbind throws here, because the first one already set target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields keeps the fragment from holding views after the layout is gone.
    target.rvReports = null;
    target.tvEmptyList = null;
  }
}
