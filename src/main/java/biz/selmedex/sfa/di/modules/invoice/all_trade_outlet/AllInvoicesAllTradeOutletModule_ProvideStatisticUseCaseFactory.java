/*
 * Factory for the BaseInvoicesUseCase binding of AllInvoicesAllTradeOutletModule. On get() it
 * resolves AllInvoicesAllTradeOutletTabUseCase from its provider and routes it through the
 * module's provideStatisticUseCase, which returns the same object typed as BaseInvoicesUseCase.
 * The static helper adds the null check and can be called without a factory instance.
 */
package biz.selmedex.sfa.di.modules.invoice.all_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.AllInvoicesAllTradeOutletTabUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class AllInvoicesAllTradeOutletModule_ProvideStatisticUseCaseFactory
    implements Factory<BaseInvoicesUseCase> {
  public final AllInvoicesAllTradeOutletModule module;

  /**
   * Kept as a provider so the concrete invoices use case is created or looked up only when get()
   * runs.
   */
  public final Provider<AllInvoicesAllTradeOutletTabUseCase> aiatotucProvider;

  public AllInvoicesAllTradeOutletModule_ProvideStatisticUseCaseFactory(
      AllInvoicesAllTradeOutletModule module,
      Provider<AllInvoicesAllTradeOutletTabUseCase> aiatotucProvider) {
    this.module = module;
    this.aiatotucProvider = aiatotucProvider;
  }

  @Override
  public BaseInvoicesUseCase get() {
    // Each call asks the provider again; this factory stores no result between calls.
    return provideStatisticUseCase(module, aiatotucProvider.get());
  }

  public static AllInvoicesAllTradeOutletModule_ProvideStatisticUseCaseFactory create(
      AllInvoicesAllTradeOutletModule module,
      Provider<AllInvoicesAllTradeOutletTabUseCase> aiatotucProvider) {
    return new AllInvoicesAllTradeOutletModule_ProvideStatisticUseCaseFactory(
        module, aiatotucProvider);
  }

  public static BaseInvoicesUseCase provideStatisticUseCase(
      AllInvoicesAllTradeOutletModule instance, AllInvoicesAllTradeOutletTabUseCase aiatotuc) {
    // Rejects a null result with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideStatisticUseCase(aiatotuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
