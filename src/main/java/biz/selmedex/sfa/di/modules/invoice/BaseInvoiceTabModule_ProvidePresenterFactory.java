/*
 * Resolves the invoice tab presenter under its contract type. get() takes a
 * BaseInvoiceTabPresenter from viewProvider and passes it to the module's providePresenter, which
 * returns the same object; a null result is rejected. Consumers asking for
 * BaseInvoiceTabContract.Presenter therefore receive the concrete presenter built by the injector.
 */
package biz.selmedex.sfa.di.modules.invoice;

import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabContract;
import biz.selmedex.sfa.ui.invoice.base_tab.BaseInvoiceTabPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class BaseInvoiceTabModule_ProvidePresenterFactory implements Factory<BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View>> {
  public final BaseInvoiceTabModule module;

  /**
   * Supplies BaseInvoiceTabPresenter instances; the type argument fixes the view type the
   * presenter is bound to.
   */
  public final Provider<BaseInvoiceTabPresenter<BaseInvoiceTabContract.View>> viewProvider;

  public BaseInvoiceTabModule_ProvidePresenterFactory(BaseInvoiceTabModule module,
      Provider<BaseInvoiceTabPresenter<BaseInvoiceTabContract.View>> viewProvider) {
    this.module = module;
    this.viewProvider = viewProvider;
  }

  @Override
  public BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View> get() {
    return providePresenter(module, viewProvider.get());
  }

  public static BaseInvoiceTabModule_ProvidePresenterFactory create(BaseInvoiceTabModule module,
      Provider<BaseInvoiceTabPresenter<BaseInvoiceTabContract.View>> viewProvider) {
    return new BaseInvoiceTabModule_ProvidePresenterFactory(module, viewProvider);
  }

  /**
   * Returns its argument typed as the contract interface, without a cast; a null result is
   * rejected.
   */
  public static BaseInvoiceTabContract.Presenter<BaseInvoiceTabContract.View> providePresenter(
      BaseInvoiceTabModule instance, BaseInvoiceTabPresenter<BaseInvoiceTabContract.View> view) {
    return Preconditions.checkNotNull(instance.providePresenter(view),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
