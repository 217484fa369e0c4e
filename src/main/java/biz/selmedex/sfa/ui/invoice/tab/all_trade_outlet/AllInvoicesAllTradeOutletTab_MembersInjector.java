/*
 * Fills the presenter of an AllInvoicesAllTradeOutletTab. The provider is fixed at construction
 * and asked for a presenter on each injectMembers call. The result is passed to
 * BaseInvoicesTab_MembersInjector.injectPresenter, so the presenter field lives in the base tab
 * and this class adds no injection of its own.
 */
package biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet;

import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class AllInvoicesAllTradeOutletTab_MembersInjector implements MembersInjector<AllInvoicesAllTradeOutletTab> {
  public final Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider;

  public AllInvoicesAllTradeOutletTab_MembersInjector(Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<AllInvoicesAllTradeOutletTab> create(Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    return new AllInvoicesAllTradeOutletTab_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(AllInvoicesAllTradeOutletTab instance) {
    // get() runs once per injection. Injecting two tabs with one injector therefore makes two
    // provider calls, each tab receiving that call's result.
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
