/*
 * Supplies the presenter for a RefundsAllTradeOutletTab. A provider held since construction is
 * asked for a presenter on each injectMembers call. The presenter is passed to
 * BaseInvoicesTab_MembersInjector.injectPresenter, so only the base tab's presenter is set here.
 */
package biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet;

import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class RefundsAllTradeOutletTab_MembersInjector implements MembersInjector<RefundsAllTradeOutletTab> {
  public final Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider;

  public RefundsAllTradeOutletTab_MembersInjector(Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<RefundsAllTradeOutletTab> create(Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    return new RefundsAllTradeOutletTab_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(RefundsAllTradeOutletTab instance) {
    // get() runs separately for each tab injected, and each tab receives that call's result.
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
