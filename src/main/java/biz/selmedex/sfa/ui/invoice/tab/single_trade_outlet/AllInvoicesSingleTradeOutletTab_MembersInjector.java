/*
 * Sets the presenter on an all-invoices tab. The constructor and the static create factory only
 * keep the presenter provider. Each injectMembers call takes one presenter from that provider and
 * passes it, with the tab, to BaseInvoicesTab_MembersInjector.injectPresenter, so the assignment
 * happens in the shared base-tab helper.
 */
package biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet;

import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllInvoicesSingleTradeOutletTab_MembersInjector
    implements MembersInjector<AllInvoicesSingleTradeOutletTab> {
  public final Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>>
      presenterProvider;

  public AllInvoicesSingleTradeOutletTab_MembersInjector(
      Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllInvoicesSingleTradeOutletTab> create(
      Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    return new AllInvoicesSingleTradeOutletTab_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AllInvoicesSingleTradeOutletTab instance) {
    // get() runs on every injection, so whether repeated injections share one presenter depends on
    // how the provider is scoped.
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
