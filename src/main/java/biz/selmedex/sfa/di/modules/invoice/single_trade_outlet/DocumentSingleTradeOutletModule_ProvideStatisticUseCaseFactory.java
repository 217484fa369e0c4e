/*
 * Wraps bindInvoicesUseCase as a Dagger Factory returning BaseInvoicesUseCase. Each get() pulls
 * the document tab use case from the provider, maps it through the module and throws if the module
 * returns null. The class holds no result, so repeated calls redo the lookup.
 */
package biz.selmedex.sfa.di.modules.invoice.single_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.DocumentSingleTradeOutletTabUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentSingleTradeOutletModule_ProvideStatisticUseCaseFactory
    implements Factory<BaseInvoicesUseCase> {
  /**
   * Module applied to every provided instance.
   */
  public final DocumentSingleTradeOutletModule module;

  /**
   * Provides the concrete document tab use case per get() call.
   */
  public final Provider<DocumentSingleTradeOutletTabUseCase> providerProvider;

  public DocumentSingleTradeOutletModule_ProvideStatisticUseCaseFactory(
      DocumentSingleTradeOutletModule module, Provider<DocumentSingleTradeOutletTabUseCase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Static form for callers that already hold the dependency; a null module result raises a
   * NullPointerException with the message below.
   */
  public static BaseInvoicesUseCase provideStatisticUseCase(
      DocumentSingleTradeOutletModule module, DocumentSingleTradeOutletTabUseCase dstotuc) {
    return Preconditions.checkNotNull(
        module.bindInvoicesUseCase(dstotuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the dependency, then returns whatever the module maps it to.
   */
  @Override
  public BaseInvoicesUseCase get() {
    return provideStatisticUseCase(module, providerProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static DocumentSingleTradeOutletModule_ProvideStatisticUseCaseFactory create(
      DocumentSingleTradeOutletModule module, Provider<DocumentSingleTradeOutletTabUseCase> providerProvider) {
    return new DocumentSingleTradeOutletModule_ProvideStatisticUseCaseFactory(module, providerProvider);
  }
}
