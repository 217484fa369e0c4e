/*
 * Sets the presenter on a payments tab. A presenter provider is kept, through the constructor or
 * the static create factory. On each injectMembers call one presenter is fetched from it and
 * assigned to the tab by BaseInvoicesTab_MembersInjector.injectPresenter. This injector sets only
 * that presenter.
 */
package biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet;

import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class PaymentSingleTradeOutletTab_MembersInjector
    implements MembersInjector<PaymentSingleTradeOutletTab> {
  public final Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>>
      presenterProvider;

  public PaymentSingleTradeOutletTab_MembersInjector(
      Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<PaymentSingleTradeOutletTab> create(
      Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    return new PaymentSingleTradeOutletTab_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(PaymentSingleTradeOutletTab instance) {
    // A fresh get() per call means re-injecting may replace the tab's presenter, depending on the
    // provider.
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
