/*
 * Sets the presenter on an invoice tab for a single trade outlet. The constructor and the static
 * create factory both just keep the presenter provider. injectMembers asks the provider for a
 * presenter and leaves the assignment to the shared
 * BaseInvoicesTab_MembersInjector.injectPresenter helper.
 */
package biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet;

import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class InvoiceSingleTradeOutletTab_MembersInjector
    implements MembersInjector<InvoiceSingleTradeOutletTab> {
  public final Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>>
      presenterProvider;

  public InvoiceSingleTradeOutletTab_MembersInjector(
      Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<InvoiceSingleTradeOutletTab> create(
      Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    return new InvoiceSingleTradeOutletTab_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(InvoiceSingleTradeOutletTab instance) {
    // The presenter is fetched at injection time, not when the injector is built, so a provider
    // change before this call is picked up.
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
