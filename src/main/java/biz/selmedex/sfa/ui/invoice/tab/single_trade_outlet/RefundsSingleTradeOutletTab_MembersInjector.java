/*
 * Injects the presenter into a refunds tab. The constructor and create only store the provider.
 * Each injectMembers call pulls a presenter from that provider and passes it, with the tab, to the
 * shared BaseInvoicesTab_MembersInjector.injectPresenter helper, which makes the assignment.
 */
package biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet;

import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundsSingleTradeOutletTab_MembersInjector
    implements MembersInjector<RefundsSingleTradeOutletTab> {
  public final Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>>
      presenterProvider;

  public RefundsSingleTradeOutletTab_MembersInjector(
      Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RefundsSingleTradeOutletTab> create(
      Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    return new RefundsSingleTradeOutletTab_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RefundsSingleTradeOutletTab instance) {
    // The presenter is fetched at injection time, once per call, so its sharing follows the
    // provider's scope.
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
