/*
 * Adapts bindInvoicesUseCase into a Dagger Factory that returns BaseInvoicesUseCase. Every get()
 * fetches the invoices tab use case from the provider, maps it through the module and refuses a
 * null result. No value is stored, so each call repeats the lookup.
 */
package biz.selmedex.sfa.di.modules.invoice.single_trade_outlet;

import biz.selmedex.sfa.useCases.invoices.base.invoices.BaseInvoicesUseCase;
import biz.selmedex.sfa.useCases.invoices.tabs.invoices.single.InvoicesSingleTradeOutletTabUseCase;

import dagger.internal.Factory;
import dagger.internal.Preconditions;

import javax.inject.Provider;

public final class InvoiceSingleTradeOutletModule_ProvideStatisticUseCaseFactory
    implements Factory<BaseInvoicesUseCase> {
  /**
   * Module whose method maps the tab use case to its base type.
   */
  public final InvoiceSingleTradeOutletModule module;

  /**
   * Provides the invoices tab use case for each get().
   */
  public final Provider<InvoicesSingleTradeOutletTabUseCase> providerProvider;

  public InvoiceSingleTradeOutletModule_ProvideStatisticUseCaseFactory(
      InvoiceSingleTradeOutletModule module, Provider<InvoicesSingleTradeOutletTabUseCase> providerProvider) {
    this.module = module;
    this.providerProvider = providerProvider;
  }

  /**
   * Static path for callers holding the dependency already; null from the module produces a
   * NullPointerException with the message below.
   */
  public static BaseInvoicesUseCase provideStatisticUseCase(
      InvoiceSingleTradeOutletModule module, InvoicesSingleTradeOutletTabUseCase istotuc) {
    return Preconditions.checkNotNull(
        module.bindInvoicesUseCase(istotuc),
        "Cannot return null from a non-@Nullable @Provides method");
  }

  /**
   * Resolves first, then delegates to the static mapping.
   */
  @Override
  public BaseInvoicesUseCase get() {
    return provideStatisticUseCase(module, providerProvider.get());
  }

  /**
   * Static equivalent of the constructor.
   */
  public static InvoiceSingleTradeOutletModule_ProvideStatisticUseCaseFactory create(
      InvoiceSingleTradeOutletModule module, Provider<InvoicesSingleTradeOutletTabUseCase> providerProvider) {
    return new InvoiceSingleTradeOutletModule_ProvideStatisticUseCaseFactory(module, providerProvider);
  }
}
