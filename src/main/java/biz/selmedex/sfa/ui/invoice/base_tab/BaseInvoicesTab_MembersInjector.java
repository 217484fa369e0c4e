/*
 * Fills the presenter field of a BaseInvoicesTab through Dagger's MembersInjector: create wraps a
 * Provider, injectMembers takes one presenter from it per call, and injectPresenter writes that
 * presenter directly into the public field.
 */
package biz.selmedex.sfa.ui.invoice.base_tab;

import dagger.MembersInjector;
import dagger.internal.InjectedFieldSignature;

import javax.inject.Provider;

public final class BaseInvoicesTab_MembersInjector implements MembersInjector<BaseInvoicesTab> {
  public final Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider;

  public BaseInvoicesTab_MembersInjector(
      Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    this.presenterProvider = presenterProvider;
  }

  public static MembersInjector<BaseInvoicesTab> create(
      Provider<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> presenterProvider) {
    return new BaseInvoicesTab_MembersInjector(presenterProvider);
  }

  @Override
  public void injectMembers(BaseInvoicesTab instance) {
    // Whether each call yields a new presenter or a shared one depends on how the provider is
    // scoped.
    injectPresenter(instance, presenterProvider.get());
  }

  /**
   * The static form lets a caller inject a presenter it already holds; the annotation names the
   * exact field that gets filled.
   */
  @InjectedFieldSignature("biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoicesTab.presenter")
  public static void injectPresenter(BaseInvoicesTab instance,
      BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View> presenter) {
    instance.presenter = presenter;
  }
}
