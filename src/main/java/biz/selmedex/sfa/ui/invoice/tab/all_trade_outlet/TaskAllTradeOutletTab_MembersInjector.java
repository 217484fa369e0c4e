/*
 * Injects the presenter of a TaskAllTradeOutletTab. The provider captured by the constructor is
 * queried on each injectMembers call. Its presenter is forwarded to
 * BaseInvoicesTab_MembersInjector.injectPresenter, so only the presenter defined by the base tab
 * is filled.
 */
package biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet;

import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskAllTradeOutletTab_MembersInjector implements MembersInjector<TaskAllTradeOutletTab> {
  public final Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider;

  public TaskAllTradeOutletTab_MembersInjector(Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskAllTradeOutletTab> create(Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    return new TaskAllTradeOutletTab_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskAllTradeOutletTab instance) {
    // Each injection makes its own get() call, and the tab receives whatever that call returns.
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
