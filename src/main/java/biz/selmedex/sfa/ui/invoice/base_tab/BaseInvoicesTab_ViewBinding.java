/*
 * Binds the views of BaseInvoicesTab with ButterKnife: the constructor looks up each id in the
 * inflated source view and assigns the result to the tab's public field, and unbind sets the same
 * thirteen fields back to null. After unbind, the tab's methods that check their views for null
 * return early instead of touching released views.
 */
package biz.selmedex.sfa.ui.invoice.base_tab;

import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.constraintlayout.widget.Group;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import biz.selmedex.sfa.R;

import butterknife.Unbinder;
import butterknife.internal.Utils;

public class BaseInvoicesTab_ViewBinding implements Unbinder {
  public BaseInvoicesTab target;

  @UiThread
  public BaseInvoicesTab_ViewBinding(BaseInvoicesTab target, View source) {
    this.target = target;

    // A view that is missing, or has the wrong type, makes the lookup throw, so the layout must
    // contain every id listed here.
    target.nsvRoot = Utils.findRequiredViewAsType(source, R.id.nsvRoot, "field 'nsvRoot'", NestedScrollView.class);
    target.statisticsRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_statistics, "field 'statisticsRecycler'", RecyclerView.class);
    target.invoicesRecycler = Utils.findRequiredViewAsType(source, R.id.recycler_invoices, "field 'invoicesRecycler'", RecyclerView.class);
    target.emptyInvoicesView = Utils.findRequiredViewAsType(source, R.id.empty_list_view, "field 'emptyInvoicesView'", TextView.class);
    target.title = Utils.findRequiredViewAsType(source, butterknife.R.id.title, "field 'title'", TextView.class);
    // The container and the statistics card are bound as plain View, so no type check is done for
    // them.
    target.mBlockBirthdayContainer = Utils.findRequiredView(source, R.id.fragment_invoices_tab_block_birthday_container, "field 'mBlockBirthdayContainer'");
    target.mBlockGroup = Utils.findRequiredViewAsType(source, R.id.fragment_invoices_tab_block_group, "field 'mBlockGroup'", Group.class);
    target.blockReasons = Utils.findRequiredViewAsType(source, R.id.block_reasons, "field 'blockReasons'", RecyclerView.class);
    target.mBirthdayGroup = Utils.findRequiredViewAsType(source, R.id.fragment_invoices_tab_birthday_group, "field 'mBirthdayGroup'", Group.class);
    target.mBirthdaysRv = Utils.findRequiredViewAsType(source, R.id.fragment_invoices_tab_birthdays_rv, "field 'mBirthdaysRv'", RecyclerView.class);
    target.progressBarInvoices = Utils.findRequiredViewAsType(source, R.id.progress_bar_invoices, "field 'progressBarInvoices'", ProgressBar.class);
    target.progressBarStatistics = Utils.findRequiredViewAsType(source, R.id.progress_bar_statistics, "field 'progressBarStatistics'", ProgressBar.class);
    target.statisticsContainer = Utils.findRequiredView(source, R.id.statistics_card, "field 'statisticsContainer'");
  }

  @Override
  @CallSuper
  public void unbind() {
    BaseInvoicesTab target = this.target;
    // Unbinding twice throws, because the first call already cleared the target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so this binding no longer holds the fragment.
    this.target = null;

    // Each field set in the constructor is nulled here; a field added to one list must also be
    // added to the other.
    target.nsvRoot = null;
    target.statisticsRecycler = null;
    target.invoicesRecycler = null;
    target.emptyInvoicesView = null;
    target.title = null;
    target.mBlockBirthdayContainer = null;
    target.mBlockGroup = null;
    target.blockReasons = null;
    target.mBirthdayGroup = null;
    target.mBirthdaysRv = null;
    target.progressBarInvoices = null;
    target.progressBarStatistics = null;
    target.statisticsContainer = null;
  }
}
