/*
 * Injects the presenter into an orders tab. The constructor and create both store a presenter
 * provider. Each injectMembers call draws one presenter from it and gives it to
 * BaseInvoicesTab_MembersInjector.injectPresenter together with the tab. No other member of the
 * tab is touched.
 */
package biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet;

import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersSingleTradeOutletTab_MembersInjector
    implements MembersInjector<OrdersSingleTradeOutletTab> {
  public final Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>>
      presenterProvider;

  public OrdersSingleTradeOutletTab_MembersInjector(
      Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrdersSingleTradeOutletTab> create(
      Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    return new OrdersSingleTradeOutletTab_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrdersSingleTradeOutletTab instance) {
    // get() is called per injection, so how many presenters exist depends on the provider's scope.
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
