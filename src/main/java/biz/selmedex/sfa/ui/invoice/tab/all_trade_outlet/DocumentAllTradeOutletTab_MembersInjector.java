/*
 * Supplies a DocumentAllTradeOutletTab with its presenter. A presenter provider is captured once
 * in the constructor and queried on every injectMembers call. The presenter it yields is handed to
 * BaseInvoicesTab_MembersInjector.injectPresenter, so this injector sets only the presenter that
 * the base tab declares.
 */
package biz.selmedex.sfa.ui.invoice.tab.all_trade_outlet;

import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentAllTradeOutletTab_MembersInjector implements MembersInjector<DocumentAllTradeOutletTab> {
  public final Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider;

  public DocumentAllTradeOutletTab_MembersInjector(Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DocumentAllTradeOutletTab> create(Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    return new DocumentAllTradeOutletTab_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DocumentAllTradeOutletTab instance) {
    // The provider is called for every tab injected, so each call to injectMembers gets its own
    // get() result.
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
