/*
 * Adapts InvoiceContainerModule.providePresenter to Dagger's Factory interface. get() obtains an
 * InvoicesContainerPresenter from the held provider, passes it to the module, and null-checks what
 * comes back before returning it typed as the contract's Presenter. Because the module method
 * returns its argument, the result is the provider's presenter object itself.
 */
package biz.selmedex.sfa.di.modules.invoice;

import biz.selmedex.sfa.ui.invoice.container.InvoicesContainerContract;
import biz.selmedex.sfa.ui.invoice.container.InvoicesContainerPresenter;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InvoiceContainerModule_ProvidePresenterFactory
    implements Factory<InvoicesContainerContract.Presenter<InvoicesContainerContract.View>> {
  public final InvoiceContainerModule module;

  /**
   * Supplies the concrete presenter; it is asked once per get(), and any scoping of the presenter
   * is applied outside this factory.
   */
  public final Provider<InvoicesContainerPresenter<InvoicesContainerContract.View>>
      presenterProvider;

  public InvoiceContainerModule_ProvidePresenterFactory(
      InvoiceContainerModule module,
      Provider<InvoicesContainerPresenter<InvoicesContainerContract.View>> presenterProvider) {
    this.module = module;
    this.presenterProvider = presenterProvider;
  }

  @Override
  public InvoicesContainerContract.Presenter<InvoicesContainerContract.View> get() {
    // The concrete presenter is resolved first and then handed to the module, which exposes it
    // through the interface type.
    return providePresenter(module, presenterProvider.get());
  }

  public static InvoiceContainerModule_ProvidePresenterFactory create(
      InvoiceContainerModule module,
      Provider<InvoicesContainerPresenter<InvoicesContainerContract.View>> presenterProvider) {
    return new InvoiceContainerModule_ProvidePresenterFactory(module, presenterProvider);
  }

  /**
   * Usable without a factory instance: given a module and a presenter it returns the module's
   * result or throws.
   */
  public static InvoicesContainerContract.Presenter<InvoicesContainerContract.View>
      providePresenter(
          InvoiceContainerModule instance,
          InvoicesContainerPresenter<InvoicesContainerContract.View> presenter) {
    // Throws a NullPointerException with this message if the module returns null, so injection
    // sites never see a null presenter.
    return Preconditions.checkNotNull(
        instance.providePresenter(presenter),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
