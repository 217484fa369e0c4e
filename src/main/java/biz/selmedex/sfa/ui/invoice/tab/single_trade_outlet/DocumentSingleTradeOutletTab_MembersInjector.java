/*
 * Injects a presenter into a documents tab. The provider is stored once, through the constructor
 * or the static create factory. At each injectMembers call it supplies a presenter, which
 * BaseInvoicesTab_MembersInjector.injectPresenter places on the tab. Nothing but the presenter is
 * set by this injector.
 */
package biz.selmedex.sfa.ui.invoice.tab.single_trade_outlet;

import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab_MembersInjector;

import dagger.MembersInjector;

import javax.inject.Provider;

public final class DocumentSingleTradeOutletTab_MembersInjector
    implements MembersInjector<DocumentSingleTradeOutletTab> {
  public final Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>>
      presenterProvider;

  public DocumentSingleTradeOutletTab_MembersInjector(
      Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<DocumentSingleTradeOutletTab> create(
      Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    return new DocumentSingleTradeOutletTab_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(DocumentSingleTradeOutletTab instance) {
    // One get() per call, so calling injectMembers twice may hand the tab a second presenter,
    // depending on the provider.
    BaseInvoicesTab_MembersInjector.injectPresenter(instance, presenterProvider.get());
  }
}
