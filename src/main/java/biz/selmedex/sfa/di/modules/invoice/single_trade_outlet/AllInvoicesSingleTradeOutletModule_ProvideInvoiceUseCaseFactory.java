/*
 * Adapts the module's bindStatisticUseCase method to Dagger's Factory interface, producing a
 * BaseStatisticUseCase. get() asks the stored provider for the concrete statistic use case, passes
 * it through the module method and rejects a null result. The factory keeps no instance of its
 * own, so each get() call repeats both steps.
 */
package biz.selmedex.sfa.di.modules.invoice.single_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.AllInvoicesSingleTradeOutletStatisticUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllInvoicesSingleTradeOutletModule_ProvideInvoiceUseCaseFactory
    implements Factory<BaseStatisticUseCase> {
  /**
   * Module whose bind method does the mapping; held for the factory's lifetime and reused on every
   * call.
   */
  public final AllInvoicesSingleTradeOutletModule module;

  /**
   * Consulted once per get() call to obtain the concrete statistic use case.
   */
  public final Provider<AllInvoicesSingleTradeOutletStatisticUseCase> providerProvider;

  public AllInvoicesSingleTradeOutletModule_ProvideInvoiceUseCaseFactory(
      AllInvoicesSingleTradeOutletModule module, Provider<AllInvoicesSingleTradeOutletStatisticUseCase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Static so a caller holding a module and a ready instance can skip the Provider; Dagger's
   * checkNotNull throws a NullPointerException with the message below if the module returns null.
   */
  public static BaseStatisticUseCase provideInvoiceUseCase(
      AllInvoicesSingleTradeOutletModule module, AllInvoicesSingleTradeOutletStatisticUseCase aistosuc) {
    return Preconditions.checkNotNull(
        module.bindStatisticUseCase(aistosuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The provider is called before the module method, so a failure while building the concrete use
   * case surfaces here rather than inside the module.
   */
  @Override
  public BaseStatisticUseCase get() {
    return provideInvoiceUseCase(module, providerProvider.get());
  }

  /**
   * Static creation path that does the same as the constructor.
   */
  public static AllInvoicesSingleTradeOutletModule_ProvideInvoiceUseCaseFactory create(
      AllInvoicesSingleTradeOutletModule module, Provider<AllInvoicesSingleTradeOutletStatisticUseCase> providerProvider) {
    return new AllInvoicesSingleTradeOutletModule_ProvideInvoiceUseCaseFactory(module, providerProvider);
  }
}
