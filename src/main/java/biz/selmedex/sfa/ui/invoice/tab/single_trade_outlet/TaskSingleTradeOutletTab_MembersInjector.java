/*
 * Sets the presenter on a task tab. The presenter provider is stored through the constructor or
 * the static create factory. Each injectMembers call takes one presenter from it and lets
 * BaseInvoicesTab_MembersInjector.injectPresenter assign it to the tab. Nothing else on the tab is
 * injected here.
 */
package biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet;

import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class TaskSingleTradeOutletTab_MembersInjector
    implements MembersInjector<TaskSingleTradeOutletTab> {
  public final Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>>
      presenterProvider;

  public TaskSingleTradeOutletTab_MembersInjector(
      Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<TaskSingleTradeOutletTab> create(
      Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    return new TaskSingleTradeOutletTab_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(TaskSingleTradeOutletTab instance) {
    // get() runs once per injection, so a second call may give the tab a different presenter,
    // depending on the provider.
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
