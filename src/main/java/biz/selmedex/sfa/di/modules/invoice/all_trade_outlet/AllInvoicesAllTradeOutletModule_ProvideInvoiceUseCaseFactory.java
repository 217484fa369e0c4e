/*
 * Factory for the BaseStatisticUseCase binding of AllInvoicesAllTradeOutletModule. get() pulls the
 * concrete statistic use case from its provider, passes it to the module's provideInvoiceUseCase
 * through the static helper, and returns the null-checked result. Since the module returns its
 * argument unchanged, the caller receives the provider's object under the base interface type.
 */
package biz.selmedex.sfa.di.modules.invoice.all_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.statistic.BaseStatisticUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.statisitc.all.AllInvoicesManyTradeOutletTabStatisticUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AllInvoicesAllTradeOutletModule_ProvideInvoiceUseCaseFactory
    implements Factory<BaseStatisticUseCase> {
  public final AllInvoicesAllTradeOutletModule module;

  /**
   * Source of the concrete statistic use case; it is consulted on each get().
   */
  public final Provider<AllInvoicesManyTradeOutletTabStatisticUseCase> aimtotsucProvider;

  public AllInvoicesAllTradeOutletModule_ProvideInvoiceUseCaseFactory(
      AllInvoicesAllTradeOutletModule module,
      Provider<AllInvoicesManyTradeOutletTabStatisticUseCase> aimtotsucProvider) {
    this.module = module;
    this.aimtotsucProvider = aimtotsucProvider;
  }

  @Override
  public BaseStatisticUseCase get() {
    // Resolves the concrete use case before the module method runs, which is needed because the
    // module only returns what it is given.
    return provideInvoiceUseCase(module, aimtotsucProvider.get());
  }

  public static AllInvoicesAllTradeOutletModule_ProvideInvoiceUseCaseFactory create(
      AllInvoicesAllTradeOutletModule module,
      Provider<AllInvoicesManyTradeOutletTabStatisticUseCase> aimtotsucProvider) {
    return new AllInvoicesAllTradeOutletModule_ProvideInvoiceUseCaseFactory(
        module, aimtotsucProvider);
  }

  public static BaseStatisticUseCase provideInvoiceUseCase(
      AllInvoicesAllTradeOutletModule instance,
      AllInvoicesManyTradeOutletTabStatisticUseCase aimtotsuc) {
    // A null from the module is turned into a NullPointerException here rather than being
    // injected.
    return Preconditions.checkNotNull(
        instance.provideInvoiceUseCase(aimtotsuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
