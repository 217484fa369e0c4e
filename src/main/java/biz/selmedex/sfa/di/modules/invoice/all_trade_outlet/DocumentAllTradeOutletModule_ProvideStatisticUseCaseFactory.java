/*
 * Produces the BaseInvoicesUseCase for the documents all-outlets tab. get() resolves
 * DocumentAllTradeOutletTabUseCase from the held provider and passes it to the module's
 * provideStatisticUseCase via the static helper, which null-checks the returned object. The module
 * returns its argument, so the result is the provider's instance.
 */
package biz.selmedex.sfa.di.modules.invoice.all_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.DocumentAllTradeOutletTabUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class DocumentAllTradeOutletModule_ProvideStatisticUseCaseFactory
    implements Factory<BaseInvoicesUseCase> {
  public final DocumentAllTradeOutletModule module;

  /**
   * Held instead of a resolved instance so the use case is fetched lazily, once per get() call.
   */
  public final Provider<DocumentAllTradeOutletTabUseCase> datotucProvider;

  public DocumentAllTradeOutletModule_ProvideStatisticUseCaseFactory(
      DocumentAllTradeOutletModule module,
      Provider<DocumentAllTradeOutletTabUseCase> datotucProvider) {
    this.module = module;
    this.datotucProvider = datotucProvider;
  }

  @Override
  public BaseInvoicesUseCase get() {
    // No caching here: each get() goes back to both the provider and the module.
    return provideStatisticUseCase(module, datotucProvider.get());
  }

  public static DocumentAllTradeOutletModule_ProvideStatisticUseCaseFactory create(
      DocumentAllTradeOutletModule module,
      Provider<DocumentAllTradeOutletTabUseCase> datotucProvider) {
    return new DocumentAllTradeOutletModule_ProvideStatisticUseCaseFactory(
        module, datotucProvider);
  }

  public static BaseInvoicesUseCase provideStatisticUseCase(
      DocumentAllTradeOutletModule instance, DocumentAllTradeOutletTabUseCase datotuc) {
    // Converts a null module result into a NullPointerException so injection sites receive an
    // instance or an exception.
    return Preconditions.checkNotNull(
        instance.provideStatisticUseCase(datotuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
