/*
 * Gives an OrdersAllTradeOutletTab its presenter. The provider stored by the constructor is asked
 * for a presenter on every injectMembers call. That presenter is forwarded to
 * BaseInvoicesTab_MembersInjector.injectPresenter, so only the base tab's presenter member is
 * filled.
 */
package biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet;

import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class OrdersAllTradeOutletTab_MembersInjector implements MembersInjector<OrdersAllTradeOutletTab> {
  public final Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider;

  public OrdersAllTradeOutletTab_MembersInjector(Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<OrdersAllTradeOutletTab> create(Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    return new OrdersAllTradeOutletTab_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(OrdersAllTradeOutletTab instance) {
    // get() is invoked once per injected tab, and the tab receives the result of that call.
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
