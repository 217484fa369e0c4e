/*
 * Sets ReportViewHolder's tvReportName from a given view by id and clears it again on unbind; each
 * binding serves one holder and can be unbound only once.
 */
package biz.selmedex.sfa.ui.reports.list.adapters.holders;

import android.view.View;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class ReportViewHolder_ViewBinding implements Unbinder {
  public ReportViewHolder target;

  @UiThread
  public ReportViewHolder_ViewBinding(ReportViewHolder target, View source) {
    this.target = target;

    // Fails immediately if the view has no tv_report_name or that view is not a TextView.
    target.tvReportName = Utils.findRequiredViewAsType(source, R.id.tv_report_name, "field 'tvReportName'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ReportViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvReportName = null;
  }
}
