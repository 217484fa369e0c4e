/*
 * Exposes the module's bindStatisticUseCase through Dagger's Factory interface as a
 * BaseStatisticUseCase. get() asks the provider for the invoices statistic use case, routes it
 * through the module and rejects null. Since no instance is kept here, each call performs the
 * provider lookup and mapping again.
 */
package biz.selmedex.sfa.di.modules.invoice.single_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.single.InvoicesSingleTradeOutletStatisticUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceSingleTradeOutletModule_ProvideInvoiceUseCaseFactory
    implements Factory<BaseStatisticUseCase> {
  /**
   * Module that performs the mapping, reused across calls.
   */
  public final InvoiceSingleTradeOutletModule module;

  /**
   * Yields the concrete invoices statistic use case whenever get() runs.
   */
  public final Provider<InvoicesSingleTradeOutletStatisticUseCase> providerProvider;

  public InvoiceSingleTradeOutletModule_ProvideInvoiceUseCaseFactory(
      InvoiceSingleTradeOutletModule module, Provider<InvoicesSingleTradeOutletStatisticUseCase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Callable without a Provider; Dagger's checkNotNull throws a NullPointerException with the
   * message below if the module returns null.
   */
  public static BaseStatisticUseCase provideInvoiceUseCase(
      InvoiceSingleTradeOutletModule module, InvoicesSingleTradeOutletStatisticUseCase istosuc) {
    return Preconditions.checkNotNull(
        module.bindStatisticUseCase(istosuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * The provider runs first, so a failure in creating the dependency is raised from here.
   */
  @Override
  public BaseStatisticUseCase get() {
    return provideInvoiceUseCase(module, providerProvider.get());
  }

  /**
   * Static counterpart to the constructor.
   */
  public static InvoiceSingleTradeOutletModule_ProvideInvoiceUseCaseFactory create(
      InvoiceSingleTradeOutletModule module, Provider<InvoicesSingleTradeOutletStatisticUseCase> providerProvider) {
    return new InvoiceSingleTradeOutletModule_ProvideInvoiceUseCaseFactory(module, providerProvider);
  }
}
