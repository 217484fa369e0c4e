/*
 * Injects a PaymentAllTradeOutletTab's presenter. A provider is kept from construction and called
 * on each injectMembers. The presenter it returns goes to
 * BaseInvoicesTab_MembersInjector.injectPresenter, so this injector only sets the presenter
 * declared by the base tab.
 */
package biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet;

import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentAllTradeOutletTab_MembersInjector implements MembersInjector<PaymentAllTradeOutletTab> {
  public final Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider;

  public PaymentAllTradeOutletTab_MembersInjector(Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentAllTradeOutletTab> create(Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    return new PaymentAllTradeOutletTab_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentAllTradeOutletTab instance) {
    // The provider is consulted on each injection, and each tab receives the result of its own
    // get() call.
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
