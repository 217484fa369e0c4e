/*
 * Factory for the BaseInvoicesUseCase binding of InvoiceAllTradeOutletModule. get() obtains
 * InvoicesAllTradeOutletTabUseCase from the provider and routes it through the module's
 * provideStatisticUseCase, which returns it unchanged. The static helper holds the null check and
 * can also be called directly with a module and a use case.
 */
package biz.selmedex.sfa.di.modules.invoice.all_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.all.InvoicesAllTradeOutletTabUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

@SuppressWarnings("unchecked")
public final class InvoiceAllTradeOutletModule_ProvideStatisticUseCaseFactory
    implements Factory<BaseInvoicesUseCase> {
  public final InvoiceAllTradeOutletModule module;

  /**
   * Resolved lazily, so the concrete use case is only obtained when get() runs.
   */
  public final Provider<InvoicesAllTradeOutletTabUseCase> iatotucProvider;

  public InvoiceAllTradeOutletModule_ProvideStatisticUseCaseFactory(
      InvoiceAllTradeOutletModule module,
      Provider<InvoicesAllTradeOutletTabUseCase> iatotucProvider) {
    this.module = module;
    this.iatotucProvider = iatotucProvider;
  }

  @Override
  public BaseInvoicesUseCase get() {
    // Each call resolves the use case and asks the module again; nothing is remembered between
    // calls.
    return provideStatisticUseCase(module, iatotucProvider.get());
  }

  public static InvoiceAllTradeOutletModule_ProvideStatisticUseCaseFactory create(
      InvoiceAllTradeOutletModule module,
      Provider<InvoicesAllTradeOutletTabUseCase> iatotucProvider) {
    return new InvoiceAllTradeOutletModule_ProvideStatisticUseCaseFactory(
        module, iatotucProvider);
  }

  public static BaseInvoicesUseCase provideStatisticUseCase(
      InvoiceAllTradeOutletModule instance, InvoicesAllTradeOutletTabUseCase iatotuc) {
    // A null from the module is rejected with a NullPointerException carrying the message below.
    return Preconditions.checkNotNull(
        instance.provideStatisticUseCase(iatotuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }
}
