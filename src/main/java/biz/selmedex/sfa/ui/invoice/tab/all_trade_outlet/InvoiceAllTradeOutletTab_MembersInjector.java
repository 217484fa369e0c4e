/*
 * Injects the presenter of an InvoiceAllTradeOutletTab. A provider captured in the constructor is
 * queried on each injectMembers call. Its result is passed to
 * BaseInvoicesTab_MembersInjector.injectPresenter, which is shared with the base tab, so no
 * tab-specific fields are set here.
 */
package biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet;

import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceAllTradeOutletTab_MembersInjector implements MembersInjector<InvoiceAllTradeOutletTab> {
  public final Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider;

  public InvoiceAllTradeOutletTab_MembersInjector(Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoiceAllTradeOutletTab> create(Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    return new InvoiceAllTradeOutletTab_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvoiceAllTradeOutletTab instance) {
    // One get() call happens per injected instance, and that call's result is what the tab
    // receives.
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
