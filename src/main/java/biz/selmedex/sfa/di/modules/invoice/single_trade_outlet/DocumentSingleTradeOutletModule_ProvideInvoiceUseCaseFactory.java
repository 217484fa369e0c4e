/*
 * Turns the module's bindStatisticUseCase into a Dagger Factory of BaseStatisticUseCase. get()
 * obtains the document statistic use case from the provider, hands it to the module and checks the
 * result is not null before returning it. Nothing is cached in this class, so every call goes
 * through the provider again.
 */
package biz.selmedex.sfa.di.modules.invoice.single_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.DocumentsSingleTradeOutletStatisticUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class DocumentSingleTradeOutletModule_ProvideInvoiceUseCaseFactory
    implements Factory<BaseStatisticUseCase> {
  /**
   * Module instance that performs the mapping; shared by all calls.
   */
  public final DocumentSingleTradeOutletModule module;

  /**
   * Source of the concrete document statistic use case on each get().
   */
  public final Provider<DocumentsSingleTradeOutletStatisticUseCase> providerProvider;

  public DocumentSingleTradeOutletModule_ProvideInvoiceUseCaseFactory(
      DocumentSingleTradeOutletModule module, Provider<DocumentsSingleTradeOutletStatisticUseCase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Static entry that needs no Provider; throws a NullPointerException with the message below when
   * the module yields null.
   */
  public static BaseStatisticUseCase provideInvoiceUseCase(
      DocumentSingleTradeOutletModule module, DocumentsSingleTradeOutletStatisticUseCase dstosuc) {
    return Preconditions.checkNotNull(
        module.bindStatisticUseCase(dstosuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Order matters only in that the provider is resolved before the module is called; any failure
   * building the dependency appears here.
   */
  @Override
  public BaseStatisticUseCase get() {
    return provideInvoiceUseCase(module, providerProvider.get());
  }

  /**
   * Static factory method matching the constructor.
   */
  public static DocumentSingleTradeOutletModule_ProvideInvoiceUseCaseFactory create(
      DocumentSingleTradeOutletModule module, Provider<DocumentsSingleTradeOutletStatisticUseCase> providerProvider) {
    return new DocumentSingleTradeOutletModule_ProvideInvoiceUseCaseFactory(module, providerProvider);
  }
}
