/*
 * Wraps the module's bindInvoicesUseCase method as a Dagger Factory producing a
 * BaseInvoicesUseCase. On each get() it fetches the concrete all-invoices tab use case from its
 * provider, runs it through the module and throws if the result is null. No result is stored here,
 * so repeated calls repeat the provider lookup.
 */
package biz.selmedex.sfa.di.modules.invoice.single_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.AllInvoicesSingleTradeOutletTabUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class AllInvoicesSingleTradeOutletModule_ProvideStatisticUseCaseFactory
    implements Factory<BaseInvoicesUseCase> {
  /**
   * Module used for the mapping step; the same instance serves every get() call.
   */
  public final AllInvoicesSingleTradeOutletModule module;

  /**
   * Supplies the concrete tab use case each time get() runs.
   */
  public final Provider<AllInvoicesSingleTradeOutletTabUseCase> providerProvider;

  public AllInvoicesSingleTradeOutletModule_ProvideStatisticUseCaseFactory(
      AllInvoicesSingleTradeOutletModule module, Provider<AllInvoicesSingleTradeOutletTabUseCase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Usable without a Provider when the caller already has the concrete instance; a null return
   * from the module triggers a NullPointerException carrying the message below.
   */
  public static BaseInvoicesUseCase provideStatisticUseCase(
      AllInvoicesSingleTradeOutletModule module, AllInvoicesSingleTradeOutletTabUseCase aistotuc) {
    return Preconditions.checkNotNull(
        module.bindInvoicesUseCase(aistotuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves the dependency first, then maps it, so this method's result is exactly what the
   * module returns.
   */
  @Override
  public BaseInvoicesUseCase get() {
    return provideStatisticUseCase(module, providerProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static AllInvoicesSingleTradeOutletModule_ProvideStatisticUseCaseFactory create(
      AllInvoicesSingleTradeOutletModule module, Provider<AllInvoicesSingleTradeOutletTabUseCase> providerProvider) {
    return new AllInvoicesSingleTradeOutletModule_ProvideStatisticUseCaseFactory(module, providerProvider);
  }
}
